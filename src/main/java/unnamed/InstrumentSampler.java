/*
 * Draws chord diagrams for a list of chord names on the current instrument's picture. The caller
 * sets the names and the instrument, then uses getCount as the range for getSample(i). getSample
 * chooses a loader by instrument, and each loader passes the cache's base bitmap, text color and
 * accent color to one shared ChordRenderer along with a fixed number: 6 for the guitar, 4 for the
 * ukulele and 3 for the balalaika.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class InstrumentSampler {
    private final ResourceCache resourceCache;
    private final ChordRenderer factory;
    public Instrument instrument;
    /**
     * Starts empty, so getCount returns 0 until setFileNames is called.
     */
    private List<String>  fileNames  = CollectionsKt.emptyList();

    public InstrumentSampler(ResourceCache resourceCache) {
        super();

        this.resourceCache = resourceCache;
        factory = new ChordRenderer();
    }

    /**
     * Shared by all three balalaika tunings in getSample.
     */
    private final DrawableBitmap loadBalalaikaSample(String paramString) {
        DrawableBitmap bitmap = resourceCache.getBalalaikaBitmap();
        ChordRenderer factory = this.factory;

        ColorValue textColor = resourceCache.getTextColor();
        ColorValue textColor1 = resourceCache.getAccentColor();

        return factory.drawChord(
                bitmap,
                paramString,
                textColor,
                textColor1,
                3
        );
    }

    private final DrawableBitmap loadAcousticSample(String paramString) {
        DrawableBitmap bitmap = resourceCache.getGuitarBitmap();
        ChordRenderer factory = this.factory;

        ColorValue textColor = resourceCache.getTextColor();
        ColorValue textColor1 = resourceCache.getAccentColor();

        return factory.drawChord(
                bitmap,
                paramString,
                textColor,
                textColor1,
                6
        );
    }

    private final DrawableBitmap loadUkuleleSample(String paramString) {
        DrawableBitmap bitmap = resourceCache.getUkuleleBitmap();
        ChordRenderer factory = this.factory;

        ColorValue textColor = resourceCache.getTextColor();
        ColorValue textColor1 = resourceCache.getAccentColor();

        return factory.drawChord(
                bitmap,
                paramString,
                textColor,
                textColor1,
                4
        );
    }

    public final int getCount() {
        return fileNames.size();
    }

    public final DrawableBitmap getSample(int paramInt) {
        // An index outside 0 to getCount()-1 throws here.
        String str = fileNames.get(paramInt);
        Instrument inst = this.instrument;

        DrawableBitmap result = null;

        // The instrument must be set first, because switching on a null enum throws
        // NullPointerException; any instrument not listed below returns null.
        switch (inst) {
            case EAcousticGuitar:
                result = loadAcousticSample(str);
		break;

            case EUkulele:
                result = loadUkuleleSample(str);
		break;

            case EBalalaikaEEA:
            case EBalalaikaCEG:
            case EBalalaikaDFdA:
                result = loadBalalaikaSample(str);
		break;

        }

        return result;
    }

    public final void setFileNames(List<String> fileNames) {
        // Keeps the given list itself rather than a copy.
        this.fileNames = fileNames;
    }

    public final void setInstrument(Instrument instrument) {
        this.instrument = instrument;
    }
}
