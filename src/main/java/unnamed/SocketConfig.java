/*
 * Immutable set of socket options produced by Builder. DEFAULT holds the builder's starting
 * values, and clone gives a field-for-field copy because every field is a primitive.
 */
package unnamed;

public class SocketConfig implements Cloneable {

    /**
     * With the builder defaults this means soLinger -1, tcpNoDelay true, and every other number 0
     * and flag false.
     */
    public static final SocketConfig DEFAULT = builder().build();

    public static Builder builder() {
        return new Builder();
    }

    private final int backlogSize;
    private final int rcvBufSize;
    private final int sndBufSize;
    private final int soLinger;
    private final boolean soKeepAlive;
    private final boolean soReuseAddress;
    private final int soTimeout;
    private final boolean tcpNoDelay;

    /**
     * The parameter order differs from the field declaration order, and build passes its arguments
     * in this order, so a new option must be added at the same position in both places.
     */
    SocketConfig(int soTimeout, boolean soReuseAddress, int soLinger, boolean soKeepAlive, boolean tcpNoDelay,
                 int sndBufSize, int rcvBufSize, int backlogSize) {
        super();
        this.soTimeout = soTimeout;
        this.soReuseAddress = soReuseAddress;
        this.soLinger = soLinger;
        this.soKeepAlive = soKeepAlive;
        this.tcpNoDelay = tcpNoDelay;
        this.sndBufSize = sndBufSize;
        this.rcvBufSize = rcvBufSize;
        this.backlogSize = backlogSize;
    }

    @Override
    protected SocketConfig clone() throws CloneNotSupportedException {
        return (SocketConfig) super.clone();
    }

    public int getRcvBufSize() {
        return rcvBufSize;
    }

    public int getSndBufSize() {
        return sndBufSize;
    }

    public int getSoLinger() {
        return soLinger;
    }

    public int getSoTimeout() {
        return soTimeout;
    }

    public boolean isSoKeepAlive() {
        return soKeepAlive;
    }

    public boolean isSoReuseAddress() {
        return soReuseAddress;
    }

    public boolean isTcpNoDelay() {
        return tcpNoDelay;
    }

    @Override
    public String toString() {
        return "[soTimeout=" + soTimeout + ", soReuseAddress=" + soReuseAddress + ", soLinger=" + soLinger
                + ", soKeepAlive=" + soKeepAlive + ", tcpNoDelay=" + tcpNoDelay + ", sndBufSize=" + sndBufSize
                + ", rcvBufSize=" + rcvBufSize + ", backlogSize=" + backlogSize + "]";
    }

    public static class Builder {

        private int backlogSize;
        private int rcvBufSize;
        private int sndBufSize;
        private int soLinger;
        private int soTimeout;
        private boolean soKeepAlive;
        private boolean soReuseAddress;
        private boolean tcpNoDelay;

        /**
         * Fields not set here start at Java's defaults of 0 or false; only linger and no-delay are
         * overridden.
         */
        Builder() {
            this.soLinger = -1;
            this.tcpNoDelay = true;
        }

        /**
         * Returns this builder so setter calls can be chained before build.
         */
        public Builder setRcvBufSize(int rcvBufSize) {
            this.rcvBufSize = rcvBufSize;
            return this;
        }

        /**
         * Each call creates a new SocketConfig from the current values, so one builder can produce
         * several configs, and later setter calls leave configs already built unchanged.
         */
        public SocketConfig build() {
            return new SocketConfig(soTimeout, soReuseAddress, soLinger, soKeepAlive, tcpNoDelay, sndBufSize, rcvBufSize,
                    backlogSize);
        }

        public Builder setSndBufSize(int sndBufSize) {
            this.sndBufSize = sndBufSize;
            return this;
        }
    }
}
