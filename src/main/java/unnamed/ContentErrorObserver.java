package unnamed;

final class ContentErrorObserver extends nl implements zk {

    public static final ContentErrorObserver INSTANCE = new ContentErrorObserver();

    ContentErrorObserver() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        onError((Exception) o);
        return hi.a;
    }

    /**
     * Beyond a null check errors are discarded, so failures produce no output.
     */
    public final void onError(Exception it) {
        Intrinsics.b(it, "it");
    }

}
