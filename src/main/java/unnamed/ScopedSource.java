/*
 * Adds nothing to TrustChecker and serves as a distinct type for the same contract.
 */
package unnamed;

public interface ScopedSource extends TrustChecker
{
}
