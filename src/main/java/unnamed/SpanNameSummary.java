/*
 * Value object pairing two count maps, one for latency-sampled spans and one for error-sampled
 * spans. Both are required at construction. Equality and hashing depend only on the two maps, so
 * any ih.c whose accessors return equal maps compares equal.
 */
package unnamed;

import java.util.Map;

final class SpanNameSummary extends ih.c {
	private final Map<Object, Integer> numbersOfLatencySampledSpans;
	private final Map<zg.a, Integer> numbersOfErrorSampledSpans;

	@Override
	public Map<Object, Integer> b() {
		return this.numbersOfLatencySampledSpans;
	}

	@Override
	public Map<zg.a, Integer> a() {
		return this.numbersOfErrorSampledSpans;
	}

	@Override
	public String toString() {
		return "PerSpanNameSummary{numbersOfLatencySampledSpans=" + this.numbersOfLatencySampledSpans + ", numbersOfErrorSampledSpans=" + this.numbersOfErrorSampledSpans + "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else {
			boolean result;
			if (o instanceof ih.c) {
				ih.c other = (ih.c) o;
				if (this.numbersOfLatencySampledSpans.equals(other.b()) && this.numbersOfErrorSampledSpans.equals(other.a())) {
					result = true;
				} else {
					result = false;
				}
			} else {
				result = false;
			}

			return result;
		}
	}

	@Override
	public int hashCode() {
		int latencyHash = this.numbersOfLatencySampledSpans.hashCode();
		int errorHash = this.numbersOfErrorSampledSpans.hashCode();
		// Mixes the two map hashes: the latency hash is XORed with 1000003, multiplied by it, then
		// XORed with the error hash, so swapping the two maps usually changes the result.
		return (latencyHash ^ 1000003) * 1000003 ^ errorHash;
	}

	SpanNameSummary(Map<Object, Integer> latencySampledSpans, Map<zg.a, Integer> errorSampledSpans) {
		// Rejects a null map before storing it, so the accessors never return null.
		if (latencySampledSpans == null) {
			throw new NullPointerException("Null numbersOfLatencySampledSpans");
		} else {
			this.numbersOfLatencySampledSpans = latencySampledSpans;
			if (errorSampledSpans == null) {
				throw new NullPointerException("Null numbersOfErrorSampledSpans");
			} else {
				this.numbersOfErrorSampledSpans = errorSampledSpans;
			}
		}
	}
}
