package unnamed;

public interface ResponseMapper {
    /**
     * Turns a sync request into its result.
     */
    ShareResult map(SyncRequest syncRequest);
}
