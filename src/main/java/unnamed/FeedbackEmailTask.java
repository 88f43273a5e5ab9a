/*
 * Builds a feedback email with diagnostic attachments and hands it to a chooser. onPreExecute runs
 * the optional pre-callback. doInBackground writes attachments into the cache's share folder,
 * turns them into FileProvider URIs and picks the send action. onPostExecute runs the optional
 * post-callback, then adds the recipient, subject and diagnostics body and starts the chooser. Its
 * collaborators are taken from the GsApplication instance when the task is constructed.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import ru.garrimex.guitarsongs.GsApplication;
import kotlin.jvm.internal.StringCompanionObject;

public final class FeedbackEmailTask extends AsyncTask<FeedbackEmailTask.Params, Void, Intent> {
   private final Analytics logger;
   private final DeviceInfo crcCalculator;
   private final Sha256Encoder crcSource;
   private final AppEnvironment app;
   private final AppSettings settings;
   private final Runnable postExecuteCallback;
   private final String additionalText;
   private final Runnable preExecuteCallback;

   public static final class Params {
      private boolean includeDatabase;

      public final boolean getIncludeDatabase() {
         return includeDatabase;
      }

      public Params(boolean includeDatabase) {
         this.includeDatabase = includeDatabase;
      }
   }

   private final ArrayList<Uri> buildAttachments(boolean includeDatabaseToMail) throws IOException {
      File shareDir = new File(app.getContext().getCacheDir(), "share");
      shareDir.mkdirs();
      ArrayList<Uri> uris = new ArrayList<>();
      // getUriForFile below only works if a FileProvider with this authority covers the share
      // folder; otherwise it throws, and doInBackground falls back to no attachments.
      String authority = app.getPackageName() + ".fileprovider";

      if (includeDatabaseToMail) {
         File zipFile = new File(shareDir, "songs.zip");
         String dbPath = settings.getDatabasePath();
         // An existing songs.zip is reused, so later database changes stay out of the archive
         // until that file is removed.
         if (!zipFile.exists()) {
            DatabaseFile zip = new DatabaseFile(zipFile);
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(dbPath + "/songs.db"));
            new StreamSource(inputStream).consume(new ArchiveWriter(zip.openStream(false)));
         }

         // A missing or unreadable archive is left out rather than failing the email.
         if (zipFile.exists() && zipFile.canRead()) {
            uris.add(FileProvider.getUriForFile(app.getContext(), authority, zipFile));
         }
      }

      File logsFile = new File(shareDir, "logs.gzip");
      // Unlike the database archive, the log archive is rebuilt on every run so it holds the
      // current log.
      if (logsFile.exists()) {
         logsFile.delete();
      }

      DatabaseFile logs = new DatabaseFile(logsFile);
      ArchiveWriter out = new ArchiveWriter(logs.openStream(false));
      try {
         app.getLogFile().openChannel().consume(out);
      } finally {
         // A close failure is swallowed so it cannot hide an exception thrown by consume.
         try {
            out.close();
         } catch (Throwable ignored) {
         }
      }

      if (logsFile.exists() && logsFile.canRead()) {
         uris.add(FileProvider.getUriForFile(app.getContext(), authority, logsFile));
      }

      return uris;
   }

   private final void sendFeedbackEmail(Intent mailIntent, String additionalMessage) {
      mailIntent.setType("message/rfc822");
      mailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@developer.example"});
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      // The subject carries a fixed version label, giving "GuitarSongs 7.4.3 vint".
      Object[] format = new Object[]{"7.4.3 vint"};
      String subject = String.format("GuitarSongs %s", Arrays.copyOf(format, format.length));
      Intrinsics.a(subject, "java.lang.String.format(format, *args)");
      mailIntent.putExtra("android.intent.extra.SUBJECT", subject);
      final String dbPath = settings.getDatabasePath();
      final int version = Build.VERSION.SDK_INT;
      final String device = Build.DEVICE;
      final String brand = Build.BRAND;
      final String userName = settings.getUserGuid();
      final String dbUser = settings.getUserDbGuid();
      DatabaseFile logFile = app.getLogFile();
      final String path = logFile.getPath();
      final boolean readable = logFile.canRead();
      final boolean writable = logFile.canWrite();
      final boolean permission = app.hasStoragePermission();
      final int time = settings.getInstallDate();
      // The body lists the database path, OS and device details, user ids, log file state, storage
      // permission, Clock.now() minus the stored install date and a device signature, then the
      // caller's additional text.
      mailIntent.putExtra("android.intent.extra.TEXT", "DB path: " + dbPath + "\nAndroid version: " + version + "\nDevice: " + device + "\nBrand: " + brand + "\nUser: " + userName + "\nDbUser: " + dbUser + "\nLog file: " + path + ", " + readable + ", " + writable + "\nPermission grant: " + permission + "\nTime: " + (Clock.now() - time) + "\nCRC: " + crcCalculator.getSignature2() + "\n" + additionalMessage + "\n\n");
      final Context ctx = app.getContext();

      try {
         Intent chooser = Intent.createChooser(mailIntent, null);
         chooser.addFlags(268435456);
         ctx.startActivity(chooser);
      } catch (ActivityNotFoundException e) {
         UiExtensionsKt.showToast(ctx,"Unable to send feedback");
      }

   }

   @Override
   protected Intent doInBackground(FeedbackEmailTask.Params... params) {
      Intrinsics.b(params, "params");
      // Only the first Params is read; calling execute with none throws here.
      FeedbackEmailTask.Params param = params[0];
      ArrayList<Uri> uris;
      try {
         uris = this.buildAttachments(param.getIncludeDatabase());
      } catch (Exception e) {
         // Any attachment failure is logged, and the email still goes out with no files.
         this.logger.logException("CSSA2", e);
         uris = new ArrayList<>();
      }

      // Two or more URIs need SEND_MULTIPLE with a list extra; one URI uses SEND with a single
      // stream; none uses SEND with no stream. For example, with the database included and both
      // archives written, the list holds two URIs.
      Intent mailIntent = new Intent(uris.size() > 1 ? "android.intent.action.SEND_MULTIPLE" : "android.intent.action.SEND");
      if (uris.size() > 1) {
         Intent result = mailIntent.putExtra("android.intent.extra.STREAM", uris);
         Intrinsics.a(result,"mailIntent.putExtra(Intent.EXTRA_STREAM, uris)");
      } else if (uris.size() == 1) {
         mailIntent.putExtra("android.intent.extra.STREAM", uris.get(0));
      }

      mailIntent.addFlags(1);
      return mailIntent;
   }

   @Override
   protected void onPostExecute(Intent intent) {
      Intrinsics.b(intent, "intent");
      super.onPostExecute(intent);
      // The post-callback runs before the chooser opens.
      if (this.postExecuteCallback != null) {
         this.postExecuteCallback.run();
      }

      this.sendFeedbackEmail(intent, this.additionalText);
   }

   @Override
   protected void onPreExecute() {
      super.onPreExecute();
      if (this.preExecuteCallback != null) {
         this.preExecuteCallback.run();
      }

   }

   public FeedbackEmailTask(Runnable preExecuteCallback, Runnable postExecuteCallback, String additionalText) {
      super();
      Intrinsics.b(additionalText, "additionalText");
      this.preExecuteCallback = preExecuteCallback;
      this.postExecuteCallback = postExecuteCallback;
      this.additionalText = additionalText;
      // The application instance must be initialized before this task is built.
      this.app = GsApplication.Companion.getInstance().getGsContext();
      this.settings = GsApplication.Companion.getInstance().getAppPreferences();
      Analytics analytics = GsApplication.Companion.getInstance().getAnalytics();
      this.logger = analytics;
      this.crcSource = new Sha256Encoder();
      this.crcCalculator = new DeviceInfo(this.app.getContext(), this.crcSource);
   }
}
