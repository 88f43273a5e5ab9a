/*
 * Builds the file storage for session analytics events. create() pairs a new event transform and
 * the system clock with a gzip file writer. That writer gets the provider's root directory, the
 * file name session_analytics.tap and the name session_analytics_to_send. Each call builds a fresh
 * set of these objects.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

class AnswersFilesManagerProvider {
  final Context context;
  final RootDirProvider rootDirProvider;

  public AnswersFilesManagerProvider(Context context, RootDirProvider rootDirProvider) {
    this.context = context;
    this.rootDirProvider = rootDirProvider;
  }

  public TapFileStorage create() throws IOException {
    // Callers must run create() off the main thread. On the main looper it throws
    // IllegalStateException before any object is built or the root directory is read.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("AnswersFilesManagerProvider cannot be called on the main thread");
    }
    final EventTransform eventsStrategy = new EventTransform();
    final SystemTimeSource timeSource = new SystemTimeSource();
    File workingDirPath = rootDirProvider.getRootDir();
    String filenameFormat = "session_analytics.tap";
    GzipFileWriter fileWriter = new GzipFileWriter(context, workingDirPath, filenameFormat, "session_analytics_to_send");
    return new TapFileStorage(context, eventsStrategy, timeSource, fileWriter);
  }
}
