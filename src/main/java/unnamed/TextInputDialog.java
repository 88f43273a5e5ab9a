/*
 * Shows a one-field text input dialog whose title, input type and prefilled text come from
 * fragment arguments written by Factory.create2. The editor action or the positive button hands
 * non-empty text to the listener's onResultWithMessage, while the negative button only hides the
 * keyboard. Every dismissal then reports onResult to the same listener, so a submitted value
 * arrives before the dismissal notice.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.NoWhenBranchMatchedException;

public final class TextInputDialog extends DialogFragment implements TextInputDialog2 {

	private DialogListener listener;
	public static final TextInputDialog.Factory FACTORY = new TextInputDialog.Factory(null);

	private final void submit(EditText text) {
		// Empty input is ignored without any callback, and the keyboard is hidden first whether or
		// not a value is sent.
		UiExtensionsKt.hideSoftKeyboard(text);
		String value = text.getText().toString();
		boolean valid = value.length() > 0;
		DialogListener listener;
		if (valid && (listener = this.getListener()) != null) {
			listener.onResultWithMessage(this, value);
		}

	}

	public DialogListener getListener() {
		return this.listener;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = this.getContext();
		if (context == null) {
			Intrinsics.a();
		}

		Intrinsics.a(context, "this.context!!");
		// These keys match the ones Factory.create2 writes into the arguments.
		String title = ArgumentsHelper.getString(this, "IDF.TTL");
		int inputType = ArgumentsHelper.getInt(this, "IDF.IT");
		String defaultText = ArgumentsHelper.getString(this, "IDF.DT");
		View view = LayoutInflater.from(context).inflate(2131427367, (ViewGroup) this.getView(), false);

		final EditText input = (EditText) view.findViewById(R.id.input);
		Intrinsics.a(input, "input");
		input.setInputType(inputType);
		// Any editor action, whatever its id, submits and dismisses; returning true marks the
		// event as handled.
		input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
				TextInputDialog owner = TextInputDialog.this;
				EditText editText = input;
				Intrinsics.a(editText, "input");
				TextInputDialog.submitFrom(owner, editText);
				TextInputDialog.this.dismiss();
				return true;
			}
		});
		boolean hasDefaultText = defaultText.length() > 0;
		if (hasDefaultText) {
			input.setText(defaultText);
			// Selecting the prefilled text lets the first keystroke replace it.
			input.selectAll();
		}

		Dialog alertDialog = (new AlertDialog.Builder(context)).setTitle(title).setView(view).setPositiveButton(2131689812, new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(DialogInterface dialog, int which) {
				TextInputDialog owner = TextInputDialog.this;
				EditText editText = input;
				Intrinsics.a(editText, "input");
				TextInputDialog.submitFrom(owner, editText);
			}
		}).setNegativeButton(2131689558, new NegativeClickListener(input)).create();
		Intrinsics.a(alertDialog, "AlertDialog.Builder(cont\u2026board()\n\t\t\t}\n\t\t\t.create()");
		// Touches outside the dialog do not cancel it, so an outside tap cannot discard what was
		// typed.
		alertDialog.setCanceledOnTouchOutside(false);
		UiExtensionsKt.showSoftKeyboard(input);
		return alertDialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		Intrinsics.b(dialog, "dialog");
		super.onDismiss(dialog);
		DialogListener listener;
		if ((listener = this.getListener()) != null) {
			listener.onResult(this);
		}

	}

	@Override
	public void setListener(DialogListener listener) {
		this.listener = listener;
	}

	/**
	 * Static bridge that lets the anonymous listeners reach the private submit.
	 */
	public static final void submitFrom(TextInputDialog dialog, EditText editText) {
		dialog.submit(editText);
	}

	public static final class Factory {
		public final TextInputDialog create2(String title, Set<? extends DialogFlag> type, String defaultText) {
			Intrinsics.b(title, "title");
			Intrinsics.b(type, "type");
			Intrinsics.b(defaultText, "defaultText");
			// Sums one value per flag into the input type: CLASS_TEXT adds 1, CLASS_NUMBER keeps
			// the default 2, and TEXT_FLAG_CAP_WORDS adds 8192. For example, {CLASS_TEXT,
			// TEXT_FLAG_CAP_WORDS} gives 1 + 8192 = 8193, and an empty set gives 0. A Set holds
			// each flag once, so no value is added twice.
			int inputType = 0;

			for (Iterator<? extends DialogFlag> iterator = type.iterator(); iterator.hasNext(); ) {
				DialogFlag flag = iterator.next();
				int flagValue = 2;
				switch (flag) {
					case CLASS_TEXT:
						flagValue = 1;
						break;
					case CLASS_NUMBER:
						break;
					case TEXT_FLAG_CAP_WORDS:
						flagValue = 8192;
						break;
					default:
						throw new NoWhenBranchMatchedException();
				}
				inputType += flagValue;
			}

			TextInputDialog dialog = new TextInputDialog();
			Bundle args = new Bundle();
			args.putString("IDF.TTL", title);
			args.putInt("IDF.IT", inputType);
			args.putString("IDF.DT", defaultText);
			dialog.setArguments(args);
			return dialog;
		}

		private Factory() {
		}

		public Factory(DefaultConstructorMarker marker) {
			this();
		}
	}
}
