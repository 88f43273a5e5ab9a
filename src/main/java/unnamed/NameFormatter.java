/*
 * Turns error codes, byte counts and enum values into display strings taken from a Localizer. Each
 * static method takes the Localizer as its first argument and picks one of its getters by
 * switching on the input. Enum inputs outside the handled constants end in an exception rather
 * than a fallback string. getErrorString and getFileSize have a result for any input.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

public final class NameFormatter {
    public static final String getErrorString(Localizer $this$getErrorString, int errorCode, boolean detailed) {
        Intrinsics.b($this$getErrorString, "$this$getErrorString");
        // Codes 3 and 6 map to the generic error, 20 to the failure error and 25 to the cancelled
        // error. Every other code, including negative ones and those above 25, reaches the same
        // detailed-or-short message keyed by the code itself, whether through the listed cases or
        // through default.
        switch (errorCode) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
            case 23:
            case 24:
                // With detailed true the Localizer's errorHappened text for the code is used;
                // otherwise its short form is used.
                return detailed ? $this$getErrorString.errorHappened(errorCode) : $this$getErrorString.getShortError(errorCode);
            case 3:
            case 6:
                return $this$getErrorString.getGenericError();
            case 20:
                return $this$getErrorString.getFailureError();
            case 25:
                return $this$getErrorString.getCancelledError();
            default:
                return detailed ? $this$getErrorString.errorHappened(errorCode) : $this$getErrorString.getShortError(errorCode);
        }
    }


    public static final String getFileSize(Localizer $this$getFileSize, long fileSize) {
        Intrinsics.b($this$getFileSize, "$this$getFileSize");

        // The size is scaled as a float, dividing by 1024 per unit step, but it steps only while
        // the value exceeds 1000. For example, 1,500,000 bytes becomes 1464.8 KB, which is still
        // above 1000, then about 1.43 MB, so MB is used. A value such as 1010 bytes becomes about
        // 0.99 KB.
        float f = fileSize;
        int i = 0;
        FileSizeUnit[] unitList = {
                /* B */ FileSizeUnit.B,
                /* KB */ FileSizeUnit.KB,
                /* MB */ FileSizeUnit.MB,
                /* GB */ FileSizeUnit.GB
        };
        // The index stops at GB, the last entry, so sizes past 1000 GB are reported in GB with a
        // number above 1000.
        while (f > 1000 && i < unitList.length - 1) {
            f /= 1024;
            i++;
        }
        return $this$getFileSize.formatFileSize(f, unitList[i]);
    }


    public static final String getDesignName(Localizer $this$getDesignName, BoardTheme design) {
        Intrinsics.b($this$getDesignName, "$this$getDesignName");
        Intrinsics.b(design, "design");
        String str;
        // Only Wood, Black and White have names; any other constant throws NotImplementedError
        // with the design in its message.
        switch (design) {
            case Wood:
                str = $this$getDesignName.getDesignWood();
                return str;
            case Black:
                str = $this$getDesignName.getDesignBlack();
                return str;
            case White:
                str = $this$getDesignName.getDesignWhite();
                return str;
            default: {
                String message = "Unknown design " + design;
                throw new NotImplementedError("An operation is not implemented: " + message);
            }
        }
    }

    public static final String getDrawAccordsLayoutsName(Localizer $this$getDrawAccordsLayoutsName, SongNotation value) {
        Intrinsics.b($this$getDrawAccordsLayoutsName, "$this$getDrawAccordsLayoutsName");
        Intrinsics.b(value, "value");
        String str;
        // Selection is by ordinal, so it follows the declaration order of SongNotation: 0 gives
        // the hide name, 1 the above-text name and 2 the below-text name.
        switch ((int) value.ordinal()) {
            case 0:
                str = $this$getDrawAccordsLayoutsName.getDrawAccordsLayoutsHide();
                return str;
            case 1:
                str = $this$getDrawAccordsLayoutsName.getDrawAccordsLayoutsAboveText();
                return str;
            case 2:
                str = $this$getDrawAccordsLayoutsName.getDrawAccordsLayoutsBelowText();
                return str;
            // Any ordinal above 2 throws NoWhenBranchMatchedException.
            default:

                throw new NoWhenBranchMatchedException();

        }
    }

    public static final String getInstrumentName(Localizer $this$getInstrumentName, Instrument instrument) {
        Intrinsics.b($this$getInstrumentName, "$this$getInstrumentName");
        Intrinsics.b(instrument, "instrument");
        String str;
        // Five instruments are mapped; any other constant throws NotImplementedError naming it.
        switch (instrument) {
            case EAcousticGuitar:
                str = $this$getInstrumentName.getInstrumentGuitar();
                return str;
            case EUkulele:
                str = $this$getInstrumentName.getInstrumentUkulele();
                return str;
            case EBalalaikaEEA:
                str = $this$getInstrumentName.getInstrumentBalalaikaEea();
                return str;
            case EBalalaikaCEG:
                str = $this$getInstrumentName.getInstrumentBalalaikaCeg();
                return str;
            case EBalalaikaDFdA:
                str = $this$getInstrumentName.getInstrumentBalalaikaDFdA();
                return str;
            default: {
                String message = "Unknown instrument " + instrument;
                throw new NotImplementedError("An operation is not implemented: " + message);
            }
        }
    }

    public static final String getNotationName(Localizer $this$getNotationName, Notation notation) {
        Intrinsics.b($this$getNotationName, "$this$getNotationName");
        Intrinsics.b(notation, "notation");
        String str;
        // Six notations, EUnknown included, are mapped; any other constant throws
        // NotImplementedError naming it.
        switch (notation) {
            case EUnknown:
                str = $this$getNotationName.getNotationUnknown();
                return str;
            case EDefault:
                str = $this$getNotationName.getNotationB();
                return str;
            case EGerman:
                str = $this$getNotationName.getNotationH();
                return str;
            case ESpanish:
                str = $this$getNotationName.getNotationSi();
                return str;
            case EPolish:
                str = $this$getNotationName.getNotationP();
                return str;
            case EPro:
                str = $this$getNotationName.getNotationPro();
                return str;
            default: {
                String message = "Unknown notation " + notation;
                throw new NotImplementedError("An operation is not implemented: " + message);
            }
        }
    }
}
