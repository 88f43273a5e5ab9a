/*
 * Dispatches one broadcast at a time. The task-type extra picks the enum constant, the intent
 * action picks result or progress, and the extras become a ScreenData for the callback. Intents
 * with any other action are dropped without calling anything.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Receives the task broadcasts that BroadcastTaskNotifier sends and hands each to the matching
 * callback: results (ImportAction) to onResult, progress (MessageAction) to onProgress. A callback
 * left null ignores its kind.
 */
public class TaskReceiver extends BroadcastReceiver {
    private final Function2<ImportAction, ScreenData, Unit> onResult;
    private final Function2<MessageAction, ScreenData, Unit> onProgress;

    public TaskReceiver(Function2<ImportAction, ScreenData, Unit> onResult, Function2<MessageAction, ScreenData, Unit> onProgress) {
        this.onResult = onResult;
        this.onProgress = onProgress;
    }

    // Default-argument constructor: bit 1 leaves onResult out, bit 2 leaves onProgress out
    public TaskReceiver(Function2 onResult, Function2 onProgress, int mask, DefaultConstructorMarker marker) {
        // Mask 3 builds a receiver with neither callback, which drops every broadcast.
        this((mask & 1) != 0 ? null : onResult, (mask & 2) != 0 ? null : onProgress);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(ExtraKey.TaskType.toString());
        if (type == null) {
            // A broadcast without the task-type extra is ignored before any ScreenData is built.
            return;
        }
        ScreenData data = new ScreenData(new ArgsBundle(intent));
        if (TaskCategory.TaskResult.toString().equals(intent.getAction())) {
            // The result code does not travel in the extras: a task result without an error code succeeded.
            data.setResultCode(data.getInt(ExtraKey.ErrorCode, 65535));
            if (this.onResult != null) {
                // valueOf throws IllegalArgumentException when the type name is no ImportAction
                // constant, and that exception escapes onReceive.
                this.onResult.invoke(ImportAction.valueOf(type), data);
            }
        } else if (TaskCategory.TaskProgress.toString().equals(intent.getAction())) {
            if (this.onProgress != null) {
                // Progress data does not get its result code set here; only results do.
                this.onProgress.invoke(MessageAction.valueOf(type), data);
            }
        }
    }
}
