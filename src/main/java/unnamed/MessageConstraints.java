/*
 * Holds two limits, maximum line length and maximum header count, created through Builder. Any
 * limit left unset is -1, as in DEFAULT. The fields are final, so an instance never changes after
 * build.
 */
package unnamed;

/**
 * Defines basic message constraints.
 */
public class MessageConstraints implements Cloneable {

    /**
     * Built with neither setter called, so both limits are -1.
     */
    public final static MessageConstraints DEFAULT = MessageConstraints.builder().build();

    private final int maxLineLength;
    private final int maxHeaderCount;

    /**
     * Package-private: code outside the package gets instances only from builder() or DEFAULT.
     */
    MessageConstraints(int maxLineLength, int maxHeaderCount) {
        super();
        this.maxLineLength = maxLineLength;
        this.maxHeaderCount = maxHeaderCount;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getMaxHeaderCount() {
        return maxHeaderCount;
    }

    public int getMaxLineLength() {
        return maxLineLength;
    }

    @Override
    protected MessageConstraints clone() throws CloneNotSupportedException {
        // A plain field copy suffices because both fields are final ints.
        return (MessageConstraints) super.clone();
    }

    @Override
    public String toString() {
        // For DEFAULT this prints [maxLineLength=-1, maxHeaderCount=-1].
        final StringBuilder builder = new StringBuilder();
        builder.append("[maxLineLength=").append(maxLineLength)
                .append(", maxHeaderCount=").append(maxHeaderCount)
                .append("]");
        return builder.toString();
    }

    /**
     * Message constraints builder.
     */
    public static class Builder {

        private int maxLineLength;
        private int maxHeaderCount;

        Builder() {
            super();
            // Unset limits stay -1. The setters do not check values, so any int, negatives
            // included, reaches the built object.
            this.maxLineLength = -1;
            this.maxHeaderCount = -1;
        }

        public Builder setMaxHeaderCount(final int maxHeaderCount) {
            this.maxHeaderCount = maxHeaderCount;
            return this;
        }

        /**
         * Each call creates a new instance from the current values, so one builder can produce
         * several objects.
         */
        public MessageConstraints build() {
            return new MessageConstraints(
                    maxLineLength,
                    maxHeaderCount);
        }

        public Builder setMaxLineLength(final int maxLineLength) {
            this.maxLineLength = maxLineLength;
            return this;
        }

    }

}
