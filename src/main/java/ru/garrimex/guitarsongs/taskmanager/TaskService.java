/*
 * Runs import tasks one at a time on the IntentService worker thread. Callers use Launcher.start,
 * which puts the ImportAction name in the intent type and a configured ScreenData in the extras;
 * onHandleIntent decodes both and passes them to a lazily built TaskManager. One static SharedData
 * is shared by Launcher, the service and every TaskManager: Launcher.cancel sets its cancel flag,
 * and each new task clears it before it runs.
 */
package ru.garrimex.guitarsongs.taskmanager;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.Analytics;
import unnamed.Converter2;
import unnamed.AppEnvironment;
import unnamed.ArgsBundle;
import unnamed.AppSettings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.GsContext;
import unnamed.GsContext2;
import unnamed.LogUtils;
import unnamed.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Creator;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.TaskManager;
import unnamed.ScreenData;
import unnamed.SharedData;
import unnamed.ImportAction;
import unnamed.Unit;

public final class TaskService extends IntentService {

    /**
     * Each dependency is resolved on first access, so constructing the service does not touch the
     * application objects.
     */
    private final Lazy gsContext$delegate = LazyKt.lazy((Function0) GsContextProvider.INSTANCE);
    public static final Launcher companion = new Launcher((DefaultConstructorMarker) null);
    private final Lazy creator$delegate = LazyKt.lazy((Function0) CreatorProvider.INSTANCE);
    private final Lazy appPreferences$delegate = LazyKt.lazy((Function0) AppPreferencesProvider.INSTANCE);
    private final Lazy analytics$delegate = LazyKt.lazy((Function0) AnalyticsProvider.INSTANCE);
    /**
     * Assigned in the constructor because its provider captures this service to read the other
     * lazy values.
     */
    private final Lazy taskManager$delegate;
    
    /**
     * Property references for the five lazy-backed properties, at indexes 0 to 4 in the order
     * gsContext, creator, appPreferences, analytics, taskManager; each getter picks its entry by
     * that index.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1((PropertyReference1Impl)(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TaskService.class), "gsContext", "getGsContext()Lru/garrimex/guitarsongs/platform/AndroidContext;"))), (KProperty)Reflection.property1((PropertyReference1Impl)(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TaskService.class), "creator", "getCreator()Lru/garrimex/guitarsongs/core/ModelCreator;"))), (KProperty)Reflection.property1((PropertyReference1Impl)(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TaskService.class), "appPreferences", "getAppPreferences()Lru/garrimex/guitarsongs/core/model/AppSettings;"))), (KProperty)Reflection.property1((PropertyReference1Impl)(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TaskService.class), "analytics", "getAnalytics()Lru/garrimex/guitarsongs/core/analytics/Analytics;"))), (KProperty)Reflection.property1((PropertyReference1Impl)(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TaskService.class), "taskManager", "getTaskManager()Lru/garrimex/guitarsongs/core/model/taskmanager/TaskManager;")))};
    /**
     * Static, so Launcher can reach it without a service instance, and it persists across service
     * instances.
     */
    private static final SharedData taskState = new SharedData();

    public static final SharedData getTaskState() {
        return taskState;
    }

    /**
     * These static accessors let the inner provider class reach the private lazy getters.
     */
    public static final AppEnvironment gsContextOf(TaskService $receiver) {
        return $receiver.getGsContext();
    }

    public static final Creator creatorOf(TaskService $receiver) {
        return $receiver.getCreator();
    }

    public static final AppSettings appPreferencesOf(TaskService $receiver) {
        return $receiver.getAppPreferences();
    }

    public static final Analytics analyticsOf(TaskService $receiver) {
        return $receiver.getAnalytics();
    }

    private final AppEnvironment getGsContext() {
        Lazy delegate = this.gsContext$delegate;
        KProperty property = $$delegatedProperties[0];
        // The first call runs GsContextProvider; later calls return the cached value.
        return (AppEnvironment)delegate.getValue();
    }

    private final Creator getCreator() {
        Lazy delegate = this.creator$delegate;
        KProperty property = $$delegatedProperties[1];
        return (Creator)delegate.getValue();
    }

    private final AppSettings getAppPreferences() {
        Lazy delegate = this.appPreferences$delegate;
        KProperty property = $$delegatedProperties[2];
        return (AppSettings)delegate.getValue();
    }

    private final Analytics getAnalytics() {
        Lazy delegate = this.analytics$delegate;
        KProperty property = $$delegatedProperties[3];
        return (Analytics)delegate.getValue();
    }

    private final TaskManager getTaskManager() {
        Lazy delegate = this.taskManager$delegate;
        KProperty property = $$delegatedProperties[4];
        // The first access builds the TaskManager, which in turn forces the other four lazy
        // values.
        return (TaskManager)delegate.getValue();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Nothing to run without an intent, and returning here leaves the shared cancel flag as it
        // is.
        if (intent == null) {
            return;
        }

        String type = intent.getType();
        Intrinsics.checkExpressionValueIsNotNull((Object) type, "intent.type");
        // valueOf throws IllegalArgumentException when the intent type is not an ImportAction
        // name, so only intents built by Launcher.start are expected here.
        ImportAction taskType = ImportAction.valueOf(type);
        LogUtils.debug(this.getAnalytics().getLogger(), "Handle " + taskType);
        // Wraps the intent so the task sees the options that Launcher.start put in its extras.
        ScreenData config = new ScreenData(new ArgsBundle(intent));
        // Clear a cancel request left over from an earlier task
        taskState.setCancelled(false);
        // Runs synchronously on the worker thread; the next queued intent is handled only after
        // this returns.
        this.getTaskManager().runTask(taskType, config);
    }

    public TaskService() {
        super("TaskThread");
        final class TaskManagerProvider extends Lambda implements Function0 {
            TaskManagerProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return this.createTaskManager();
            }

            public final TaskManager createTaskManager() {
                // Passes the same AppEnvironment twice, once cast to GsContext and once for its
                // debug flag, along with the static task state that Launcher also uses.
                return new TaskManager((GsContext)TaskService.gsContextOf(TaskService.this), TaskService.creatorOf(TaskService.this), TaskService.appPreferencesOf(TaskService.this), TaskService.analyticsOf(TaskService.this), TaskService.getTaskState(), TaskService.gsContextOf(TaskService.this).isDebug());
            }
        }
        this.taskManager$delegate = LazyKt.lazy((Function0) new TaskManagerProvider());
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Gives callers the shared task state without needing a service instance.
         */
        public final SharedData getTaskConfig() {
            return TaskService.getTaskState();
        }

        public final void start(GsContext gsContext, ImportAction taskType, Converter2<? super ScreenData, Unit> configure) {
            Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
            Intrinsics.checkParameterIsNotNull(taskType, "taskType");
            // The cast assumes every GsContext passed in is a GsContext2, otherwise
            // ClassCastException.
            Context context = ((GsContext2)gsContext).getContext();
            Intent intent = new Intent(context, TaskService.class);
            // The enum's default toString is its name, which onHandleIntent turns back with
            // ImportAction.valueOf, so the two sides must stay in step.
            intent.setType(taskType.toString());
            if (configure != null) {
                ScreenData config = new ScreenData();
                // The callback fills the ScreenData; build then turns it into the Bundle that is
                // sent as extras.
                configure.apply(config);
                Bundle extras = config.build().getBundle();
                intent.putExtras(extras);
            }

            // Queues the intent; if a task is already running, this one waits behind it on the
            // same worker thread.
            context.startService(intent);
        }

        public final void cancel() {
            // Only sets the shared flag and does not stop the service; the next onHandleIntent
            // resets it to false, so the flag does not carry over into a later task.
            TaskService.getTaskState().setCancelled(true);
        }

        /**
         * This marker overload lets the outer class create the single companion while the
         * no-argument constructor stays private.
         */
        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
