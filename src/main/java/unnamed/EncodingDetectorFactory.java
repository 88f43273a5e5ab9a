/*
 * Zero-argument producer that builds a new EncodingDetector from the stored GsContext's variant
 * each time it is invoked. SongLoader wraps it in a lazy holder, so the detector is built on first
 * use.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class EncodingDetectorFactory extends Lambda<EncodingDetector> implements Producer<EncodingDetector> {
    final GsContext $gsContext;

    EncodingDetectorFactory(GsContext gsContext) {
        super(0);
        this.$gsContext = gsContext;
    }

    @Override
    public final EncodingDetector invoke() {
        return new EncodingDetector(this.$gsContext.getVariant());
    }
}
