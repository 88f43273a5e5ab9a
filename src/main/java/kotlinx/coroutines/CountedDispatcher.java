/*
 * Adds a use counter and a lazily created FIFO queue of DispatchedTask items to the dispatcher.
 * Callers increment and decrement the count around each use. queueTask appends to the back of the
 * queue, and processNextTask runs tasks one at a time from the front. When the count falls to zero
 * and a non-unconfined increment has set the shutdown flag, shutdown is called.
 */
package kotlinx.coroutines;

import kotlinx.coroutines.internal.ArrayQueue;

public abstract class CountedDispatcher extends BaseBuilder {
   private long useCount;
   private boolean shutdownRequested;
   private ArrayQueue<DispatchedTask<?>> taskQueue;


   /**
    * Default-argument bridge. Bit 0 of mask means the caller left out unconfined, so false is used
    * instead. Any non-null marker is rejected.
    */
   public static void incrementUseCountDefault(CountedDispatcher dispatcher, boolean unconfined, int mask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incrementUseCount");
      }
      dispatcher.incrementUseCount((mask & 1) != 0?false:unconfined);
   }

   protected long getNextTime() {
      ArrayQueue<DispatchedTask<?>> queue = this.taskQueue;
      // Returns 0 when queued tasks are waiting. Returns Long.MAX_VALUE when the queue has not
      // been created yet or is empty.
      return queue != null && !queue.isEmpty()?0L:Long.MAX_VALUE;
   }

   // Unconfined uses are counted in the upper 32 bits.
   private long useCountUnit(boolean unconfined) {
      // Example: two normal uses and one unconfined use add up to 4294967298.
      return unconfined?4294967296L:1L;
   }

   protected void shutdown() {
   }

   public final void queueTask(DispatchedTask<?> task) {
      ArrayQueue<DispatchedTask<?>> queue = this.taskQueue;
      if(queue == null) {
         queue = new ArrayQueue<>();
         this.taskQueue = queue;
      }
      queue.addLast(task);
   }

   public final void decrementUseCount(boolean unconfined) {
      useCount -= useCountUnit(unconfined);
      // Any remaining count returns at once, so shutdown is only considered at exactly zero. When
      // assertions are enabled, a negative count fails here.
      if(useCount > 0L) {
         return;
      }
      if(DebugKt.getASSERTIONS_ENABLED() && useCount != 0L) {
         throw new AssertionError();
      }
      if(shutdownRequested) {
         shutdown();
      }
   }

   public final void incrementUseCount(boolean unconfined) {
      useCount += useCountUnit(unconfined);
      if(!unconfined) {
         // Only a non-unconfined increment marks the dispatcher for shutdown on its final
         // decrement.
         shutdownRequested = true;
      }

   }

   public final boolean isActive() {
      // True once the count reaches 2^32, for example after a single unconfined use; normal uses
      // alone stay below this.
      return useCount >= useCountUnit(true);
   }

   public final boolean isQueueEmpty() {
      ArrayQueue<DispatchedTask<?>> queue = this.taskQueue;
      boolean empty;
      if(queue != null) {
         empty = queue.isEmpty();
      } else {
         empty = true;
      }

      return empty;
   }

   public final boolean processNextTask() {
      ArrayQueue<DispatchedTask<?>> queue = this.taskQueue;
      boolean processed = false;
      if(queue != null) {
         // The task runs on the calling thread, in insertion order. The method returns false only
         // when no task is queued, so a caller can drain the queue by looping until it returns
         // false.
         DispatchedTask<?> task = (DispatchedTask<?>)queue.removeFirstOrNull();
         if(task != null) {
            task.run();
            processed = true;
         }
      }

      return processed;
   }
}
