/*
 * Uncaught-exception handler that first has the reporter record the crash, passing the data
 * provider and the synchronous flag given at construction. It then forwards the same thread and
 * throwable to the handler it wraps. The shared flag is true for that whole span, so
 * isHandlingCrash can be polled from other threads while a crash is processed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Passes uncaught exceptions to a crash reporter and then to the previously installed handler.
 */
class CrashlyticsUncaughtHandler implements Thread.UncaughtExceptionHandler {
    
	/** Delegate to handle crash reporting. */ 
    interface CrashReporter {
        public void reportCrash(ReportDataProvider dataProvider, Thread thread, Throwable ex, boolean reportSynchronously);
    }
    
    /** Supplies the report data. */
    interface ReportDataProvider {
        Report getReport();
    }

    private final CrashReporter reporter;
    private final ReportDataProvider dataProvider;
    private final Thread.UncaughtExceptionHandler defaultHandler; // previous handler
    private final boolean sendSynchronously;

    /**
     * Atomic, so a read from another thread sees the value set by the crashing thread.
     */
    private final AtomicBoolean handlingCrash;

    public CrashlyticsUncaughtHandler(CrashReporter reporter, ReportDataProvider dataProvider, boolean sendSynchronously, Thread.UncaughtExceptionHandler defaultHandler) {
        this.reporter = reporter;
        this.dataProvider = dataProvider;
        this.sendSynchronously = sendSynchronously;
        this.defaultHandler = defaultHandler;
        this.handlingCrash = new AtomicBoolean(false);
    }

    boolean isHandlingCrash() {
        return this.handlingCrash.get();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        handlingCrash.set(true);
        try {
            reporter.reportCrash(dataProvider, thread, ex, sendSynchronously);
        } catch (Exception e) {
            Logger.get().error("CrashlyticsCore", "An error occurred in the uncaught exception handler", e);
        } finally {
        	// hand the exception on to the previous handler
            Logger.get().info("CrashlyticsCore", "Crashlytics completed exception processing. Invoking default exception handler.");
            // Runs after the report either succeeds or fails, so the wrapped handler receives the
            // crash in both cases.
            defaultHandler.uncaughtException(thread, ex);
            // Cleared only after the wrapped handler returns. If that handler ends the process,
            // the flag stays true.
            handlingCrash.set(false);
        }
    }

}
