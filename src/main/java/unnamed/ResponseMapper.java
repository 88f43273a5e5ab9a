/*
 * Maps one SyncRequest to the AppUri it corresponds to.
 */
package unnamed;

public interface ResponseMapper {
    AppUri map(SyncRequest syncRequest);
}
