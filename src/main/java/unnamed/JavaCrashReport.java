/*
 * A Java crash report made of its files, an identifier and its own copy of the default headers.
 * The first file stands for the report's file and file name. remove() logs each file's path and
 * deletes it.
 */
package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class JavaCrashReport implements Report {
  private final File[] files;
  private final Map<String, String> customHeaders;
  private final String identifier;

  public JavaCrashReport(String identifier, File[] files) {
    this.files = files;
    // Copying the defaults keeps this report's map apart from the shared one. getCustomHeaders
    // hands out only a read-only view of the copy.
    this.customHeaders = new HashMap(CrashReportDefaults.HEADERS);
    this.identifier = identifier;
  }

  @Override
  public Map<String, String> getCustomHeaders() {
    return Collections.unmodifiableMap(this.customHeaders);
  }

  @Override
  public String getIdentifier() {
    return this.identifier;
  }

  @Override
  public File getFile() {
    // files must hold at least one entry. An empty array throws ArrayIndexOutOfBoundsException
    // here and in getFileName.
    return this.files[0];
  }

  @Override
  public File[] getFiles() {
    return this.files;
  }

  @Override
  public String getFileName() {
    return this.files[0].getName();
  }

  @Override
  public Report.Type getType() {
    return Report.Type.JAVA;
  }

  @Override
  public void remove() {
    File[] reportFiles = this.files;
    int count = reportFiles.length;

    // Every file is visited whatever earlier deletes returned, so one file that stays does not
    // stop the rest.
    for(int i = 0; i < count; ++i) {
      File file = reportFiles[i];
      Sdk.getLogger().d("CrashlyticsCore", "Removing invalid report file at " + file.getPath());
      file.delete();
    }

  }
}
