/*
 * Immutable trace identity made of a trace id, a span id and trace options; equality, hashing and
 * text all use exactly these three. The constructor is private, and the only instance built here
 * is INVALID.
 */
package unnamed;

import java.util.Arrays;

public final class SpanContext {
   private final TraceId traceId;
   private final SpanId spanId;
   private final TraceOptions traceOptions;
   /**
    * Declared before the static block, so it already exists when INVALID is created.
    */
   private static final TraceOptions2 DEFAULT_OPTIONS = TraceOptions2.builder().build();
   public static final SpanContext INVALID;

   public SpanId getSpanId() {
      return this.spanId;
   }

   public TraceId getTraceId() {
      return this.traceId;
   }

   public TraceOptions getTraceOptions() {
      return this.traceOptions;
   }

   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof SpanContext)) {
         return false;
      } else {
         SpanContext other = (SpanContext)obj;
         // True only when all three parts are equal.
         return !this.traceId.equals(other.traceId) || !this.spanId.equals(other.spanId) || !this.traceOptions.equals(other.traceOptions)?false:true;
      }
   }

   public int hashCode() {
      return Arrays.hashCode(new Object[]{this.traceId, this.spanId, this.traceOptions});
   }

   public String toString() {
      return "SpanContext{traceId=" + this.traceId + ", spanId=" + this.spanId + ", " + "traceOptions=" + this.traceOptions + "}";
   }

   /**
    * The fourth argument is not stored, so it has no effect on equality.
    */
   private SpanContext(TraceId traceId, SpanId spanId, TraceOptions traceOptions, TraceOptions2 tracestate) {
      this.traceId = traceId;
      this.spanId = spanId;
      this.traceOptions = traceOptions;
   }

   static {
      INVALID = new SpanContext(TraceId.INVALID, SpanId.INVALID, TraceOptions.DEFAULT, DEFAULT_OPTIONS);
   }
}
