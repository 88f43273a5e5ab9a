/*
 * Immutable wrapper over one byte of trace flags, of which only the lowest bit, sampled, has an
 * accessor. Builder edits that bit, and fromByte keeps any byte as given.
 */
package unnamed;

import java.util.Arrays;

public final class TraceOptions
{
    /**
     * Flags 0, so not sampled.
     */
    public static final TraceOptions DEFAULT = fromByte((byte)0);
    private final byte flags;

    public static TraceOptions fromByte(byte src)
    {
        return new TraceOptions(src);
    }

    public static TraceOptions.Builder builder()
    {
        return new TraceOptions.Builder((byte)0);
    }

    private TraceOptions(byte flags)
    {
        this.flags = flags;
    }

    private boolean isFlagSet(int bitmask)
    {
        return (bitmask & this.flags) != 0;
    }

    @Override
    public String toString()
    {
        return "TraceOptions{sampled=" + this.isSampled() + "}";
    }

    public boolean isSampled()
    {
        return this.isFlagSet(1);
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        else if(!(obj instanceof TraceOptions))
        {
            return false;
        }
        else
        {
            TraceOptions that = (TraceOptions)obj;
            // Compares the whole byte. fromByte(1) and fromByte(3) are both sampled and print
            // alike, yet they are not equal.
            return this.flags == that.flags;
        }
    }

    @Override
    public int hashCode()
    {
        // For one byte this is 31 + flags, for example 32 when only sampled is set.
        return Arrays.hashCode(new byte[]{this.flags});
    }

    public static final class Builder
    {
        private byte flags;

        public TraceOptions.Builder setSampled(boolean isSampled)
        {
            // Touches bit 0 only: setting it on 0 gives 1, and clearing it on 3 gives 2.
            this.flags = (byte)(isSampled ? this.flags | 1 : this.flags & ~1);
            return this;
        }

        public TraceOptions build()
        {
            return TraceOptions.fromByte(this.flags);
        }

        private Builder(byte flags)
        {
            this.flags = flags;
        }
    }
}
