/*
 * Writes a span context into a carrier as a single X-Cloud-Trace-Context header built from the
 * trace id in hex, the span id as unsigned decimal and a sampled flag.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.primitives.UnsignedLongs;

import java.nio.ByteBuffer;
import java.util.Collections;

final class CloudTracePropagator extends TextMapPropagator {
  private static final String TRACE_CONTEXT_HEADER_NAME = "X-Cloud-Trace-Context";

  static {
    Collections.singletonList(TRACE_CONTEXT_HEADER_NAME);
    TraceOptions.Builder optionsBuilder = TraceOptions.builder();
    optionsBuilder.setIsSampled(true);
    optionsBuilder.build();
    TraceOptions defaultOptions = TraceOptions.DEFAULT;
    TagContext.builder().build();
  }

  @Override
  public <C> void inject(SpanContext spanContext, C carrier, Setter<C> setter) {
    // All three arguments are required, so a null fails here before the carrier is touched.
    Preconditions.checkNotNull(spanContext, "spanContext");
    Preconditions.checkNotNull(setter, "setter");
    Preconditions.checkNotNull(carrier, "carrier");

    // Header value: {trace_id}/{span_id as unsigned decimal};o={1 if sampled, else 0}
    setter.put(
        carrier,
        TRACE_CONTEXT_HEADER_NAME,
        spanContext.getTraceId().toHexString()
            + '/'
            + UnsignedLongs.toString(spanIdToLong(spanContext.getSpanId()))
            + ";o="
            + (spanContext.getTraceOptions().isSampled() ? "1" : "0"));
  }

  /**
   * Copies the span id bytes into an 8-byte buffer and reads them back as a big-endian long. Eight
   * 0xFF bytes give -1, which UnsignedLongs prints as 18446744073709551615. More than eight bytes
   * would overflow the buffer.
   */
  private static long spanIdToLong(SpanId spanId) {
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.put(spanId.toBytes());
    return buffer.getLong(0);
  }
}
