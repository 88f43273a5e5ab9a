/*
 * Holds immutable settings for a connection's buffer size, fragment size hint, charset,
 * coding-error actions and message constraints, built through the nested Builder. Builder.build
 * fills in the defaults: 8192 bytes for the buffer, the buffer size for the hint, and ASCII when
 * error actions are set but no charset is. DEFAULT is the result of an unconfigured Builder.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;

/**
 * Immutable connection configuration.
 *
 */
public class ConnectionConfig implements Cloneable {
    /**
     * With nothing set, this is bufferSize 8192, fragmentSizeHint 8192, no charset and no actions.
     */
    public static final ConnectionConfig DEFAULT = new Builder().build();

    private final int bufferSize;
    private final int fragmentSizeHint;
    private final Charset charset;
    private final CodingErrorAction malformedInputAction;
    private final CodingErrorAction unmappableInputAction;
    private final MessageConstraints messageConstraints;

    ConnectionConfig(final int bufferSize,
                     final int fragmentSizeHint,
                     final Charset charset,
                     final CodingErrorAction malformedInputAction,
                     final CodingErrorAction unmappableInputAction,
                     final MessageConstraints messageConstraints) {
        super();
        this.bufferSize = bufferSize;
        this.fragmentSizeHint = fragmentSizeHint;
        this.charset = charset;
        this.malformedInputAction = malformedInputAction;
        this.unmappableInputAction = unmappableInputAction;
        this.messageConstraints = messageConstraints;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public Charset getCharset() {
        return charset;
    }

    public int getFragmentSizeHint() {
        return fragmentSizeHint;
    }

    @Override
    protected ConnectionConfig clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the charset and constraints objects are shared
        // with the clone.
        return (ConnectionConfig) super.clone();
    }

    public CodingErrorAction getMalformedInputAction() {
        return malformedInputAction;
    }

    public MessageConstraints getMessageConstraints() {
        return messageConstraints;
    }

    public CodingErrorAction getUnmappableInputAction() {
        return unmappableInputAction;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("[bufferSize=").append(bufferSize)
                .append(", fragmentSizeHint=").append(fragmentSizeHint)
                .append(", charset=").append(charset)
                .append(", malformedInputAction=").append(malformedInputAction)
                .append(", unmappableInputAction=").append(unmappableInputAction)
                .append(", messageConstraints=").append(messageConstraints)
                .append("]");
        return builder.toString();
    }

    public static class Builder {
        private int bufferSize;
        private int fragmentSizeHint;
        private Charset charset;
        private CodingErrorAction malformedInputAction;
        private CodingErrorAction unmappableInputAction;
        private MessageConstraints messageConstraints;

        /**
         * Package-private, so a Builder can only be created inside this package.
         */
        Builder() {
            super();
            // -1 marks the hint as unset; build replaces it with the buffer size.
            this.fragmentSizeHint = -1;
        }

        public ConnectionConfig build() {
            Charset charset = this.charset;
            // Coding-error actions need a charset to act on, so ASCII is supplied when either
            // action is set without one.
            if (charset == null && (this.malformedInputAction != null || this.unmappableInputAction != null)) {
                charset = Consts.ASCII;
            }
            // Zero or negative sizes fall back to 8 KiB.
            int bufferSize = this.bufferSize > 0 ? this.bufferSize : 8 * 1024;
            // 0 is kept as a real hint, and only negative values follow the buffer size. For
            // example, bufferSize 4096 with the hint unset gives 4096.
            int fragmentSizeHint = this.fragmentSizeHint >= 0 ? this.fragmentSizeHint : bufferSize;
            return new ConnectionConfig(bufferSize, fragmentSizeHint, charset, this.malformedInputAction,
                    this.unmappableInputAction, messageConstraints);
        }
    }
}
