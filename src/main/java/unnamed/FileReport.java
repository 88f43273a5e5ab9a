/*
 * Wraps one report file as a JAVA-type Report, exposing it alone and as a one-element array.
 * Headers are a private copy of the given map; when File.length() returns 0 (an empty or absent
 * file), ReportDefaults.DEFAULT_HEADERS are merged in, overriding any clashing keys. remove logs
 * the path, then deletes the file.
 */
package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class FileReport implements Report {
    private final File file;
    private final File[] files;
    private final Map<String, String> headers;

    public FileReport(File file) {
        this(file, Collections.emptyMap());
    }

    public FileReport(File file, Map<String, String> customHeaders) {
        this.file = file;
        this.files = new File[]{file};
        this.headers = new HashMap(customHeaders);

        if (this.file.length() == 0) {
            this.headers.putAll(ReportDefaults.DEFAULT_HEADERS);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.unmodifiableMap(this.headers);
    }

    @Override
    public String getIdentifier() {
        String filenameWithExt = getFileName();
        // Needs a dot in the name, else lastIndexOf gives -1 and substring throws; "a.b.cls"
        // yields "a.b".
        return filenameWithExt.substring(0, filenameWithExt.lastIndexOf('.'));
    }

    @Override
    public File getFile() {
        return this.file;
    }

    @Override
    public File[] getFiles() {
        return this.files;
    }

    @Override
    public String getFileName() {
        return getFile().getName();
    }

    @Override
    public Type getType() {
        return Type.JAVA;
    }

    @Override
    public void remove() {
        AppLogs.getLogger().debug("CrashlyticsCore", "Removing report at " + this.file.getPath());
        this.file.delete();
    }
}
