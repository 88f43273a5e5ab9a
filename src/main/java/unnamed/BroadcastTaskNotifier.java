package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.jvm.internal.Reflection;

/**
 * Handle status updates such as the completion of a task via the Android
 * <code>LocalBroadcastManager</code>.
 */
public final class BroadcastTaskNotifier implements RequestHandler {
	/**
	 * Holds the reflective property reference for the lazily created broadcast manager, read by
	 * the getter only to mirror the delegated property.
	 */
	static final KProperty[] $$delegatedProperties;

	static {
		KProperty[] properties = new KProperty[1];
		PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BroadcastTaskNotifier.class), "broadcastManager",
			"getBroadcastManager()Landroidx/localbroadcastmanager/content/LocalBroadcastManager;");
		Reflection.property1(property);
		properties[0] = property;
		$$delegatedProperties = properties;
		new Companion(null);
	}

	/**
	 * The filters are shared across all registrations, so the action strings for results and
	 * progress must match those used when sending intents below.
	 */
	private static final IntentFilter resultFilter =
		new IntentFilter(TaskCategory.TaskResult.toString());
	private static final IntentFilter progressFilter =
		new IntentFilter(TaskCategory.TaskProgress.toString());

	private final Context context;
	/**
	 * The manager is created on first access rather than in the constructor, so constructing a
	 * notifier never touches the broadcast manager.
	 */
	private final Lazy
		broadcastManagerLazy = LazyKt.lazy(new BroadcastManagerFactory());

	/**
	 * Create broadcast task handler.
	 *
	 * @param context The operating context.
	 */
	public BroadcastTaskNotifier(Context context) {
		super();
		Intrinsics.b(context, "context");

		this.context = context;
	}

	/**
	 * Get a <code>LocalBroadcastManager</code> instance based on the current
	 * context.
	 *
	 * @return The <code>LocalBroadcastManager</code> instance.
	 */
	private LocalBroadcastManager getBroadcastManager() {
		Lazy lazy = broadcastManagerLazy;
		KProperty prop = $$delegatedProperties[0];
		
		return (LocalBroadcastManager) lazy.getValue();
	}

	/**
	 * Unregister a broadcast monitor from the local manager.
	 *
	 * @param receiver The <code>TaskReceiver</code> instance.
	 */
	@Override
	public void handle(TaskReceiver receiver) {
		Intrinsics.b(receiver, "receiver");

		// Unregistering removes the receiver from every filter it was registered with, whichever
		// category was used.
		getBroadcastManager().unregisterReceiver((BroadcastReceiver) receiver);
	}

	/**
	 * Register a broadcast monitor with the local manager to listen for
	 * events.
	 *
	 * @param receiver The <code>TaskReceiver</code> instance.
	 * @param category The <code>TaskCategory</code> to listen for.
	 */
	@Override
	public void handle(TaskReceiver receiver, TaskCategory category) {
		Intrinsics.b(receiver, "receiver");
		Intrinsics.b(category, "category");

		IntentFilter type;
		// Only the two known categories map to a filter; any other value throws instead of
		// registering with no filter.
		switch (category) {
			case TaskResult:
				type = resultFilter;
				break;
			case TaskProgress:
				type = progressFilter;
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		getBroadcastManager().registerReceiver((BroadcastReceiver) receiver, type);
	}

	/**
	 * Broadcasts a task progress event for the <code>MessageAction</code>
	 * supplied and the packaged data.
	 *
	 * @param type The <code>MessageAction</code> instance.
	 * @param data The container with task data to broadcast in the event.
	 */
	@Override
	public void handle(MessageAction type, ScreenData data) {
		Intrinsics.b(type, "type");
		Intrinsics.b(data, "data");

		// Progress intents use the progress action so only receivers registered for TaskProgress
		// get them.
		Intent intent = new Intent(TaskCategory.TaskProgress.toString());
		intent.putExtra(ExtraKey.TaskType.toString(), type.toString());
		// Extras from the data are added after the task type, so a data argument with the same key
		// replaces the task type.
		intent.putExtras(((ScreenData) data).build().getBundle());
		getBroadcastManager().sendBroadcast(intent);
	}

	/**
	 * Broadcasts a task result event for the <code>ImportAction</code>
	 * supplied and the packaged data.
	 *
	 * @param taskType The <code>ImportAction</code> instance.
	 * @param data The container with task data to broadcast in the event.
	 */
	@Override
	public void handle(ImportAction taskType, ScreenData data) {
		Intrinsics.b(taskType, "taskType");
		Intrinsics.b(data, "data");

		// Result intents use the result action so only receivers registered for TaskResult get
		// them.
		Intent intent = new Intent(TaskCategory.TaskResult.toString());
		intent.putExtra(ExtraKey.TaskType.toString(), taskType.toString());
		intent.putExtras(((ScreenData) data).build().getBundle());
		getBroadcastManager().sendBroadcast(intent);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	private final class BroadcastManagerFactory
		extends Lambda<LocalBroadcastManager>
		implements Producer<LocalBroadcastManager> {
		// Creates the manager for this notifier's context on first use

		BroadcastManagerFactory() {
			super(0);
		}

		@Override
		public final LocalBroadcastManager invoke() {
			// Uses the context passed to the notifier's constructor.
			return LocalBroadcastManager.getInstance(context);
		}
	}
}
