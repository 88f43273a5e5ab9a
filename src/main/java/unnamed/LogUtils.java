/*
 * Logs a message through a LogTag at a fixed level, with one method each for debug, error, info
 * and warning.
 */
package unnamed;

public final class LogUtils {
   public static final void debug(LogTag tag, String message) {
      Intrinsics.checkParameterIsNotNull(tag, "$this$d");
      tag.log(LogTag.LogLevel.D, message);
   }

   public static final void error(LogTag tag, String message) {
      Intrinsics.checkParameterIsNotNull(tag, "$this$e");
      tag.log(LogTag.LogLevel.E, message);
   }

   public static final void info(LogTag tag, String message) {
      Intrinsics.checkParameterIsNotNull(tag, "$this$i");
      tag.log(LogTag.LogLevel.I, message);
   }

   public static final void warn(LogTag tag, String message) {
      Intrinsics.checkParameterIsNotNull(tag, "$this$w");
      tag.log(LogTag.LogLevel.W, message);
   }
}
