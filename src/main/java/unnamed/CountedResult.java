package unnamed;

public interface CountedResult<R> extends oh<R> {
    /**
     * getCount reports an int count alongside the oh result.
     */
    int getCount();
}
