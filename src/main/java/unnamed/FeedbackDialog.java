/*
 * A dialog fragment that shows a support message with close and web buttons and two link buttons.
 * Each user action is passed to the StateObserver set through setPresenter, and nothing happens
 * when no presenter is set. The message text, and whether vkButton is shown, depend on the integer
 * read from the langId string resource. The observer methods serve as plain callbacks: cancel
 * calls onDestroy, dismiss calls onStart, close calls onResume, web calls onStop, fbButton calls
 * onPause and vkButton calls onCreate.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.media.R;

public final class FeedbackDialog extends DialogFragment implements ItemsView {
	/**
	 * Holds the static factory. newInstance returns a new dialog with no presenter set.
	 */
	public static final Companion companion = new Companion(null);
	/**
	 * Receives every user action. It stays null until setPresenter is called.
	 */
	private StateObserver listener;

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final FeedbackDialog newInstance() {
			return new FeedbackDialog();
		}
	}

	public StateObserver getListener() {
		return listener;
	}

	@Override
	public void setPresenter(StateObserver presenter) {
		listener = presenter;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		Intrinsics.checkParameterIsNotNull(dialog, "dialog");
		super.onCancel(dialog);
		StateObserver presenter = getListener();
		if (presenter != null) {
			presenter.onDestroy(this);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle bundle) {
		Context context = getContext();
		if (context == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkExpressionValueIsNotNull(context, "this.context!!");
		// The langId resource must parse as an integer, or Integer.valueOf throws
		// NumberFormatException.
		Integer integer = Integer.valueOf(getString(R.string.langId));
		Intrinsics.checkExpressionValueIsNotNull(integer, "Integer.valueOf(getString(R.string.langId))");
		int intValue = integer;
		int showVkButton = 1;
		int visibility = 0;
		String text;
		// Ids 1, 4, 12, 22, 38 and 46 get the Russian text. Id 19 gets the Facebook text and hides
		// vkButton, id 65 gets the Esperanto text, and any other id gets the English text.
		// Example: id 19 sets showVkButton to 0, so vkButton is set to GONE further down.
		if (intValue != 1 && intValue != 4 && intValue != 12) {
			if (intValue == 19) {
				text = "Join our community on Facebook! Here you can discuss any themes related to playing the guitar:";
				showVkButton = 0;
			} else if (intValue != 22 && intValue != 38 && intValue != 46) {
				text = intValue != 65
						? "Do you have a question about the application or suggestions for improvements?\nJoin our official support groups:"
						: "Ĉu vi havas demandon pri la apo aŭ proponojn de ĝia plibonigo?\nBonvenon al oficialaj subtengrupoj:";
			} else {
				text = "Есть вопрос по программе или предложения по ее улучшению?\nДобро пожаловать в официальные группы поддержки:";
			}
		} else {
			text = "Есть вопрос по программе или предложения по ее улучшению?\nДобро пожаловать в официальные группы поддержки:";
		}
		// The view is inflated without being attached, because the AlertDialog becomes its parent
		// through setView.
		View view = LayoutInflater.from(context).inflate(R.layout.faq_detail, (ViewGroup) getView(), false);
		Dialog dialog = new AlertDialog.Builder(context).setTitle(R.string.qAbout).setView(view)
				.setNeutralButton(R.string.tableClose, new DialogInterface.OnClickListener() {
					@Override
					public final void onClick(DialogInterface di, int which) {
						StateObserver presenter = FeedbackDialog.this.getListener();
						if (presenter != null) {
							presenter.onResume(FeedbackDialog.this);
						}
					}
				}).setNegativeButton(R.string.idWeb, new DialogInterface.OnClickListener() {
					@Override
					public final void onClick(DialogInterface di, int which) {
						StateObserver presenter = FeedbackDialog.this.getListener();
						if (presenter != null) {
							presenter.onStop(FeedbackDialog.this);
						}
					}
				}).create();
		Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(cont…d(this)\n\t\t\t}\n\t\t\t.create()");
		TextView view1 = (TextView) view.findViewById(R.id.text);
		Intrinsics.checkExpressionValueIsNotNull(view1, "textView");
		view1.setText(text);
		view.findViewById(R.id.fbButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				StateObserver presenter = FeedbackDialog.this.getListener();
				if (presenter != null) {
					presenter.onPause(FeedbackDialog.this);
				}
			}
		});
		View view2 = view.findViewById(R.id.vkButton);
		Intrinsics.checkExpressionValueIsNotNull(view2, "vkButton");
		// 8 is View.GONE and 0 is View.VISIBLE.
		view2.setVisibility(showVkButton == 0 ? 8 : visibility);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				StateObserver presenter = FeedbackDialog.this.getListener();
				if (presenter != null) {
					presenter.onCreate(FeedbackDialog.this);
				}
			}
		});
		dialog.show();
		return dialog;
	}

	/**
	 * Runs the base class handling first, then tells the presenter through onStart.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		Intrinsics.checkParameterIsNotNull(dialog, "dialog");
		super.onDismiss(dialog);
		StateObserver presenter = getListener();
		if (presenter != null) {
			presenter.onStart(this);
		}
	}
}
