/*
 * Marker contract for feedback handling that has no members of its own.
 */
package unnamed;

public interface FeedbackHandler extends ContractBase {}
