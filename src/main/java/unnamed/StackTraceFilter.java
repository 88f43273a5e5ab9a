/*
 * Takes a caller stack trace and returns its filtered form.
 */
package unnamed;

interface StackTraceFilter {
   StackTraceElement[] filterStackTrace(StackTraceElement[] callerStack);
}
