/*
 * Runnable whose run does nothing, for callers that require one.
 */
package unnamed;

class EmptyRunnable implements Runnable {

   public void run() {
   }
}
