/*
 * Builds a non-cancelable AlertDialog with a scrollable message and up to three buttons, and lets
 * a waiting thread block until a button is pressed. create() wires every button listener to one
 * shared DialogLatch that records a boolean and releases waiters. show() displays the dialog,
 * awaitResult() blocks on the latch and isAccepted() reads the recorded value. Button clicks
 * arrive on the Android main thread, so calling awaitResult on that thread would block forever.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;

class BlockingDialog {
    private final DialogLatch result;
    private final AlertDialog.Builder builder;

    /**
     * One-shot latch: the result is stored before countDown, so a thread returning from await sees
     * it.
     */
    private static class DialogLatch {
        private boolean resolved = false;
        private final CountDownLatch latch = new CountDownLatch(1);

        /**
         * An interrupt is swallowed, so await can return before any button is pressed; getResult
         * then still reports false.
         */
        void await() {
            try {
                this.latch.await();
            } catch (InterruptedException e) {
            }
        }

        void setResult(boolean result) {
            this.resolved = result;
            this.latch.countDown();
        }

        boolean getResult() {
            return this.resolved;
        }
    }

    interface ResultCallback {
        void onResult(boolean z);
    }

    private BlockingDialog(AlertDialog.Builder builder, DialogLatch result) {
        this.result = result;
        this.builder = builder;
    }

    /**
     * The first argument is the density factor and the second the dp amount; density 2.5 with 5
     * gives 12 after truncation to int.
     */
    private static int dp(float f, int dpi) {
        return (int) (((float) dpi) * f);
    }

    private static ScrollView createMessageView(Activity activity, String message) {
        float density = activity.getResources().getDisplayMetrics().density;
        int padding5 = dp(density, 5);
        TextView messageView = new TextView(activity);
        messageView.setAutoLinkMask(15);
        messageView.setText(message);
        messageView.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
        messageView.setPadding(padding5, padding5, padding5, padding5);
        messageView.setFocusable(false);
        ScrollView scrollView = new ScrollView(activity);
        scrollView.setPadding(dp(density, 14), dp(density, 2), dp(density, 10), dp(density, 12));
        scrollView.addView(messageView);
        return scrollView;
    }

    public static BlockingDialog create(Activity activity, MessageOptions options, ResultCallback callback) {
        final DialogLatch result = new DialogLatch();
        DialogInterface.OnClickListener neutralListener;
        DialogInterface.OnClickListener negativeListener;
        DialogInterface.OnClickListener positiveListener;
        MessageTexts texts = new MessageTexts(activity, options);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        ScrollView scrollMessage = createMessageView(activity, texts.getMessage());
        // The neutral button records true like the positive one but does not notify the callback.
        neutralListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.setResult(true);
                dialog.dismiss();
            }
        };
        // Not cancelable, so the back key or an outside touch cannot close the dialog without a
        // button, which would leave a waiter blocked.
        builder.setView(scrollMessage).setTitle(texts.getTitle()).setCancelable(false).setNeutralButton(texts.getNeutralButton(), neutralListener);
        if (options.hasNegative) {
            negativeListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The negative button records false before dismissing.
                    result.setResult(false);
                    dialog.dismiss();
                }
            };
            builder.setNegativeButton(texts.getNegativeButton(), negativeListener);
        }
        if (options.hasPositive) {
            positiveListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the positive button notifies the callback, and it does so before
                    // releasing the latch.
                    callback.onResult(true);
                    result.setResult(true);
                    dialog.dismiss();
                }
            };
            builder.setPositiveButton(texts.getPositiveButton(), positiveListener);
        }
        return new BlockingDialog(builder, result);
    }

    public void awaitResult() {
        this.result.await();
    }

    public boolean isAccepted() {
        return this.result.getResult();
    }

    public void show() {
        this.builder.show();
    }
}
