/*
 * Produces the share text for a sync request as an observable string.
 */
package unnamed;

public interface Interactor
{
	Observable2<String> getShareText(SyncRequest syncRequest);
}
