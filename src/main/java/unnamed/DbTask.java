/*
 * Runs one database call lazily and delivers its outcome through the ResultSource callbacks.
 * Nothing runs at construction. The first subscribe registers its callbacks with the parent class
 * and then starts the task. startTask hands dbThread three things: a producer returning the stored
 * input, the callable (given the input and a SongDao), and a result callback. The callback routes
 * a non-null exception to onError and otherwise the result to onSuccess. The started flag ties
 * subscribe and startTask together so the callable is handed over only once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DbTask<T, R> extends ResultSource<R> {
    private final Function2<T, SongDao, Object> callable;
    private final AsyncExecutor dbThread;
    private final T input;
    private final String name;
    /**
     * Set before the work is handed to dbThread, so a second subscribe only adds callbacks and
     * never runs the callable again.
     */
    private boolean started;

    public DbTask(String name, AsyncExecutor dbThread, T input, Function2<? super T, ? super SongDao, ? extends Object> callable) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dbThread, "dbThread");
        // input is not checked because T may be a nullable type.
        Intrinsics.checkNotNullParameter(callable, "callable");
        this.name = name;
        this.dbThread = dbThread;
        this.input = input;
        this.callable = (Function2<T, SongDao, Object>) callable;
    }

    // Accessors used by the callback classes below.
    public static final Object getInput(DbTask task) {
        return task.input;
    }

    public static final void deliverResult(DbTask task, Object result) {
        task.onSuccess(result);
    }

    public static final void deliverError(DbTask task, Exception error) {
        task.onError(error);
    }

    private final void startTask() {
        this.started = true;
        new DebugLogger().log("asdff start(" + this.name + ")");
        this.dbThread.executeAsyncSilently(new InputGetterLambda(), this.callable, new ResultCallbackLambda());
    }

    @Override
    public Subscription subscribe(Converter2<? super R, Unit> onSuccessBlock, Converter2<? super Exception, Unit> onError) {
        Intrinsics.checkNotNullParameter(onSuccessBlock, "onSuccessBlock");
        Subscription e = super.subscribe(onSuccessBlock, onError);
        if (!this.started) {
            startTask();
        }
        return e;
    }

    /**
     * Reads input through the static accessor when dbThread asks for it, not when the task is
     * created.
     */
    final class InputGetterLambda extends Lambda<T> implements Producer<T> {
        InputGetterLambda() {
            super(0);
        }

        @Override
        public final T invoke() {
            return (T) DbTask.getInput(DbTask.this);
        }
    }

    final class ResultCallbackLambda extends Lambda implements Function2 {
        ResultCallbackLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object exc) {
            onResult(obj, (Exception) exc);
            return Unit.INSTANCE;
        }

        /**
         * An exception always wins. The result goes to onSuccess only when ex is null, so a null
         * result with no error still counts as success.
         */
        public final void onResult(Object res, Exception ex) {
            if (ex != null) {
                DbTask.deliverError(DbTask.this, ex);
            } else {
                DbTask.deliverResult(DbTask.this, res);
            }
        }
    }
}
