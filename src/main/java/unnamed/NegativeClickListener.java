/*
 * Handles the dialog's negative button by only hiding the soft keyboard of the given input; the
 * text is never submitted.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

final class NegativeClickListener implements DialogInterface.OnClickListener {
	final EditText text;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		EditText input = this.text;
		Intrinsics.a(input, "input");
		UiExtensionsKt.hideSoftKeyboard(input);
	}

	NegativeClickListener(EditText text) {
		this.text = text;
	}
}
