package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class EncodingDetector {

    private final String buildType;

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public EncodingDetector(String buildType) {
        this.buildType = buildType;
    }

    /**
     * The "vint" build always gets UTF-8. A folder with children takes the encoding of its
     * first child; one with no children gets UTF-8.
     */
    public final String getEncoding(VirtualFile file) {
        if (Intrinsics.areEqual(this.buildType, "vint")) {
            return "UTF-8";
        } else if (file.isDirectory()) {
            List<VirtualFile> files = file.listFiles();
            return files != null && !files.isEmpty() ? this.getEncoding(files.get(0)) : "UTF-8";
        } else {
            try {
                // Only the first 1024 bytes are sampled. Any read error gives UTF-8.
                byte[] bytes = file.readBytes(1024);
                return this.detectCharset(bytes, bytes.length);
            } catch (Exception e) {
                return "UTF-8";
            }
        }
    }

    /**
     * Counts bytes with the high bit set (negative as Java bytes) and splits them into Cyrillic
     * lead bytes and all others.
     */
    private final String detectCharset(byte[] text, int size) {
        int otherCount = 0;
        int cyrillicLeadCount = 0;

        // -48 and -47 (0xD0, 0xD1) are the lead bytes of Cyrillic letters in UTF-8.
        for (int i = 0; i < size; i++) {
            if (text[i] < 0) {
                if (text[i] != -47 && text[i] != -48) {
                    ++otherCount;
                } else {
                    ++cyrillicLeadCount;
                }
            }
        }

        String suspectingCharset;
        // EF BB BF is the UTF-8 byte order mark.
        if (otherCount >= 3 && text[0] == -17 && text[1] == -69 && text[2] == -65) {
            suspectingCharset = "UTF-8";
        } else if (cyrillicLeadCount > 0
                && (double) cyrillicLeadCount / (double) (cyrillicLeadCount + otherCount) > 0.3D) {
            suspectingCharset = "UTF-8";
        } else {
            suspectingCharset = "windows-1251";
        }

        return suspectingCharset;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
