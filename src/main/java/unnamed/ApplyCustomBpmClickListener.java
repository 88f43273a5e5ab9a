/*
 * Re-applies the custom BPM text when the apply button is clicked, by toggling the custom radio
 * button so that its checked-change listener runs again; text that is not an integer does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.Optional;

final class ApplyCustomBpmClickListener implements View.OnClickListener {

	final EditText etCustomBPM;
	final RadioButton rbCustomBPM;

	ApplyCustomBpmClickListener(EditText etCustomBPM, RadioButton rbCustomBPM) {
		this.etCustomBPM = etCustomBPM;
		this.rbCustomBPM = rbCustomBPM;
	}

	@Override
	public final void onClick(View v) {
		// Re-checking the custom button re-applies the entered value
		Optional.ofNullable(StringsKt.toIntOrNull(this.etCustomBPM.getText().toString()))
			.ifPresent(__ -> {
				// Unchecking first is required, because setChecked(true) on a button that is
				// already checked fires no change event.
				this.rbCustomBPM.setChecked(false);
				this.rbCustomBPM.setChecked(true);
			});
	}
}
