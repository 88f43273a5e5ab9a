package unnamed;

public interface ResponseMapper {
    /**
     * Turns a sync request into its result.
     */
    SyncResult map(SyncRequest syncRequest);
}
