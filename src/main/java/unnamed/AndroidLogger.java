/*
 * Writes messages to the Android log, passing each through isLoggable, which accepts a priority at
 * or above minLevel or one the platform enables for the tag. Each interface method writes at a
 * fixed priority number set in its body, not by its name: verbose writes at 5 through Log.w, debug
 * at 6 through Log.e, error at 4 through Log.i, two-argument info at 2 through Log.v, and warn and
 * three-argument info at 3 through Log.d.
 */
package unnamed;

import android.util.Log;

public class AndroidLogger implements Logger2 {
   private int minLevel;

   public AndroidLogger() {
      // The default threshold is 4, so lower priorities are written only when the platform enables
      // them for the tag.
      this.minLevel = 4;
   }

   public AndroidLogger(int minLevel) {
      this.minLevel = minLevel;
   }

   @Override
   public void log(int priority, String tag, String message) {
      this.log(priority, tag, message, false);
   }

   public void log(int priority, String tag, String message, boolean force) {
      // force skips the threshold check entirely.
      if (force || this.isLoggable(tag, priority)) {
         Log.println(priority, tag, message);
      }

   }

   @Override
   public void verbose(String tag, String msg) {
      this.verbose(tag, msg, null);
   }

   @Override
   public void verbose(String tag, String msg, Throwable tr) {
      if (this.isLoggable(tag, 5)) {
         Log.w(tag, msg, tr);
      }

   }

   @Override
   public boolean isLoggable(String tag, int priority) {
      boolean loggable;
      if (this.minLevel > priority && !Log.isLoggable(tag, priority)) {
         loggable = false;
      } else {
         loggable = true;
      }

      return loggable;
   }

   @Override
   public void debug(String tag, String msg) {
      this.debug(tag, msg, null);
   }

   @Override
   public void debug(String tag, String msg, Throwable tr) {
      if (this.isLoggable(tag, 6)) {
         Log.e(tag, msg, tr);
      }

   }

   @Override
   public void info(String tag, String msg) {
      this.verbose2(tag, msg, null);
   }

   @Override
   public void info(String tag, String msg, Throwable tr) {
      if (this.isLoggable(tag, 3)) {
         Log.d(tag, msg, tr);
      }

   }

   @Override
   public void warn(String tag, String msg) {
      this.info(tag, msg, null);
   }

   public void info2(String tag, String msg, Throwable tr) {
      if (this.isLoggable(tag, 4)) {
         Log.i(tag, msg, tr);
      }

   }

   @Override
   public void error(String tag, String msg) {
      this.info2(tag, msg, null);
   }

   public void verbose2(String tag, String msg, Throwable tr) {
      if (this.isLoggable(tag, 2)) {
         Log.v(tag, msg, tr);
      }

   }
}
