/*
 * Stores a trace span in a Context under one fixed key and reads it back, falling back to
 * BlankSpan when none is stored.
 */
package unnamed;

public final class TraceContextUtils {
  private static final Context.Key<Span> SPAN_KEY = Context.key("opencensus-trace-span-key");

  public static Span getCurrentSpan(Context context) {
    Utils.checkNotNull(context, "context");
    Span span = SPAN_KEY.get(context);

    if (span != null) {
      return span;
    } else {
      return BlankSpan.INSTANCE;
    }
  }

  public static Context withSpan(Context context, Span span) {
    Utils.checkNotNull(context, "context");

    return context.withValue(SPAN_KEY, span);
  }
}
