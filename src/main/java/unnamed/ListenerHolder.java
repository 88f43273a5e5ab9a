package unnamed;

@Deprecated
public class ListenerHolder {
    private boolean ready;
    private ReadyListener listener;

    /**
     * Setting the flag before notifying means a listener added later still gets onReady even if it
     * missed this call.
     */
    public void markReady() {
        ready = true;
        if (listener != null) {
            listener.onReady();
        }
    }

    // Notifies the new listener right away if the holder is already ready.
    public void setListener(ReadyListener listener) {
        this.listener = listener;
        if (ready) {
            listener.onReady();
        }
    }
}
