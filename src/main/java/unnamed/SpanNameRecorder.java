package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Defines APIs to record span names and to describe values of sampled spans.
 */
public abstract class SpanNameRecorder {

  protected SpanNameRecorder() {
  }

  /**
   * Creates a {@code SpanNameRecorder} that retains all recorded span names.
   */
  static SpanNameRecorder create() {
    return new SpanNameSet();
  }

  /**
   * Records the given span names.
   */
  @Deprecated
  public abstract void addSpanNames(Collection<String> spanNames);

  /**
   * A {@code SpanNameRecorder} implementation that retains all recorded span names.
   */
  private static final class SpanNameSet extends SpanNameRecorder {
    private final Set<String> spanNames = new HashSet<String>();

    static {
      // Builds an empty summary once when the class loads; the result is discarded.
      SampledSpanCounts.of(
          Collections.<Object, Integer>emptyMap(),
          Collections.<SpanStatus.Code, Integer>emptyMap());
    }

    @Override
    public void addSpanNames(Collection<String> spanNames) {
      // A null collection fails here before the lock is taken; null elements inside it are still
      // accepted.
      Require.requireNonNull(spanNames, "spanNames");
      // Locks the set itself because HashSet is not thread-safe and several callers may add
      // concurrently.
      synchronized (this.spanNames) {
        this.spanNames.addAll(spanNames);
      }
    }

   
  }

  /**
   * Describes currently collected sampled spans. All returned {@link Map}s are unmodifiable.
   */
  public abstract static class SampledSpanCounts {
	  	/**
	  	 * Package-private constructor, so only this package can supply implementations.
	  	 */
	  	SampledSpanCounts() {
	    }
    /**
     * Creates a new instance of {@link SampledSpanCounts}.
     */
    public static SampledSpanCounts of(
        Map<Object, Integer> numbersOfLatencySampledSpans,
        Map<SpanStatus.Code, Integer> numbersOfErrorSampledSpans) {
      // Both maps are copied and then wrapped, so later changes to the caller's maps are not seen
      // and the returned maps cannot be modified.
      return new SpanNameSummary(
          Collections.unmodifiableMap(
              new HashMap<Object, Integer>(
                  Require.requireNonNull(numbersOfLatencySampledSpans, "numbersOfLatencySampledSpans"))),
          Collections.unmodifiableMap(
              new HashMap<SpanStatus.Code, Integer>(
                  Require.requireNonNull(numbersOfErrorSampledSpans, "numbersOfErrorSampledSpans"))));
    }

    /**
     * Returns number of collected sampled spans for each latency boundary.
     */
    public abstract Map<Object, Integer> latencySampleCounts();

    /**
     * Returns number of sampled spans collected so far for each occurring error.
     */
    public abstract Map<SpanStatus.Code, Integer> errorSampleCounts();
  }

  
}
