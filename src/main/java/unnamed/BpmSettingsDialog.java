/*
 * Shows an alert dialog for a periodic beat: an enable switch, a sound checkbox, three preset
 * rates and a custom rate field. State lives in three fields (enabled, needSound, bpm). They come
 * from the factory arguments on first creation or from the saved bundle on recreation, and
 * onSaveInstanceState writes them back. Each user change updates a field and then calls the single
 * SelectionListener3 set through addObserver, if any; dismissal is reported the same way. The bpm
 * field holds 60000 divided by a per-minute rate, so 30 per minute is stored as 2000.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import java.util.Optional;

public final class BpmSettingsDialog
	extends DialogFragment
	implements EventSubscriber {

	// Factory

	public static final class Factory {

		/**
		 * Packs the three values under the argument keys read by getInitialEnabled, getInitialBpm
		 * and getInitialNeedSound. These keys differ from the saved-state keys, so each writer and
		 * its reader must use matching strings.
		 */
		public final BpmSettingsDialog newInstance(
			final boolean isEnabled,
			final int bpmInterval,
			final boolean playSound) {

			final BpmSettingsDialog dialog = new BpmSettingsDialog();

			final Bundle args = new Bundle();

			args.putBoolean("MDF.IIE", isEnabled);
			args.putInt("MDF.IP", bpmInterval);
			args.putBoolean("MDF.INS", playSound);

			dialog.setArguments(args);

			return dialog;
		}
	}

	public static final Factory FACTORY = new Factory();

	// Fields

	private boolean enabled;
	private boolean needSound;
	/**
	 * Holds 60000 / rate rather than the rate itself, e.g. 1000 for 60 per minute; this is the
	 * value passed to onBpmChanged.
	 */
	private int bpm;

	/**
	 * Both helpers compute 60000 / argument, which converts either way between a per-minute rate
	 * and milliseconds, e.g. 500 -> 120 and 120 -> 500; callers must pass a nonzero value.
	 */
	private int intervalForBpm(int bpm) {
		return 60000 / bpm;
	}

	/**
	 * Called only with the clamped custom rate, so its argument is always between 20 and 300.
	 */
	private int intervalOfBpm(int interval) {
		return 60000 / interval;
	}

	/**
	 * Single observer that may be null; addObserver replaces any earlier one, so every
	 * notification checks for null first.
	 */
	private SelectionListener3 listener;

	// DialogFragment

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// getContext is null when the fragment is not attached, and the dialog cannot be built
		// without a context.
		final Context context = getContext();
		if (context == null) {
			throw new NullPointerException();
		}

		//
		// Initialize fields
		//

		if (savedInstanceState != null) {
			// Saved state wins over the arguments, so values the user changed survive recreation.
			this.enabled = savedInstanceState.getBoolean("MDF.IE");
			this.bpm = savedInstanceState.getInt("MDF.PRD");
			this.needSound = savedInstanceState.getBoolean("MDF.NS");
		} else {
			this.enabled = this.getInitialEnabled();
			this.bpm = this.getInitialBpm();
			this.needSound = this.getInitialNeedSound();
		}

		//
		// Create dialog
		//

		final ScrollView root = new ScrollView(context);

		// With attachToRoot true, inflate returns the root, so layout is the ScrollView holding
		// the inflated views.
		final View layout = LayoutInflater.from(context).inflate(R.layout.dialog_bpm_settings, root, true);

		// A positive button with a null listener still dismisses the dialog, which leads to
		// onDismiss.
		final AlertDialog dialog = new AlertDialog.Builder(context)
			.setTitle(R.string.fff_view__bpm_settings)
			.setView(layout)
			.setPositiveButton(R.string.ok, null)
			.create();

		//
		// Initialize views
		//

		final SwitchCompat isEnabledView = layout.findViewById(R.id.swEnabled);
		final CheckBox needSoundView = layout.findViewById(R.id.cbNeedSound);

		final RadioGroup rgBPM = layout.findViewById(R.id.rgBPM);
		final RadioButton rb30BPM = layout.findViewById(R.id.rb30BPM);
		final RadioButton rb60BPM = layout.findViewById(R.id.rb60BPM);
		final RadioButton rb120BPM = layout.findViewById(R.id.rb120BPM);
		final RadioButton rbCustomBPM = layout.findViewById(R.id.rbCustomBPM);
		final EditText etCustomBPM = layout.findViewById(R.id.etCustomBPM);
		final View vCustomBPM = layout.findViewById(R.id.vCustomBPM);
		final View bApplyCustomBPM = layout.findViewById(R.id.bApplyCustomBPM);

		final TextView proFeatureWarningView = layout.findViewById(R.id.tvProFeatureInfo);

		// Handle clicks on PRO info

		proFeatureWarningView.setMovementMethod(LinkMovementMethod.getInstance());

		// Select BPM

		switch (this.bpm) {
			// Runs before any listener is attached, so these calls notify nobody. Only the three
			// preset values select a preset; any other value is shown as its per-minute rate, e.g.
			// 750 shows 80.
			case 2000:
				rb30BPM.setChecked(true);
				break;
			case 1000:
				rb60BPM.setChecked(true);
				break;
			case 500:
				rb120BPM.setChecked(true);
				break;
			default:
				etCustomBPM.setText(String.valueOf(this.intervalForBpm(this.bpm)));
				rbCustomBPM.setChecked(true);
				break;
		}

		//
		// License
		//

		final boolean isPro = Intrinsics.areEqual(
			"pro",
			(Object) "vint");

		//
		// Feature state helper
		//

		final class FeatureStateUpdater implements Function0<Unit> {

			/**
			 * Implements Function0 so it can act as a no-argument callback; invoke only delegates.
			 */
			@Override
			public Unit invoke() {
				updateFeatureState();
				return Unit.INSTANCE;
			}

			/**
			 * The warning shows only when the feature is on without isPro, and INVISIBLE keeps its
			 * space in the layout. The sound checkbox follows enabled alone, while the rate
			 * controls need both enabled and isPro.
			 */
			void updateFeatureState() {
				proFeatureWarningView.setVisibility(
					(!isPro && BpmSettingsDialog.this.getEnabled())
						? View.VISIBLE
						: View.INVISIBLE);

				boolean isEnabled = (BpmSettingsDialog.this.getEnabled() && isPro);
				needSoundView.setEnabled(BpmSettingsDialog.this.getEnabled());

				// Covers every child of the group, not only the three known presets.
				for (int i = 0, c = rgBPM.getChildCount(); i < c; i++) {
					rgBPM.getChildAt(i)
						.setEnabled(isEnabled);
				}

				rbCustomBPM.setEnabled(isEnabled);
				etCustomBPM.setEnabled(isEnabled);
				vCustomBPM.setEnabled(isEnabled);
				bApplyCustomBPM.setEnabled(isEnabled);
			}
		};

		final FeatureStateUpdater updater = new FeatureStateUpdater();

		// Applies the rule once for the restored state, before any toggle happens.
		updater.updateFeatureState();

		//
		// Initial views state
		//

		proFeatureWarningView.setVisibility(
			(!isPro && this.getEnabled())
				? View.VISIBLE
				: View.INVISIBLE);

		needSoundView.setEnabled(BpmSettingsDialog.this.getEnabled());

		// Initial views state

		for (int i = 0, c = rgBPM.getChildCount(); i < c; i++) {
			rgBPM.getChildAt(i)
				.setEnabled(this.getEnabled() && isPro);
		}

		//
		// Initial views value
		//

		isEnabledView.setChecked(this.enabled);

		//
		// Setup view's listeners
		//

		isEnabledView.setOnCheckedChangeListener((buttonView, isChecked) -> {

			// Update state

			BpmSettingsDialog.this.setEnabled(isChecked);

			// Reads the field just set, so the setter must run first.
			updater.updateFeatureState();

			final SelectionListener3 l = BpmSettingsDialog.this.getListener();

			if (l != null) {
				l.onEnabledChanged(BpmSettingsDialog.this, isChecked);
			}
		});


		// Set before the listener is attached, so restoring the value is not reported as a change.
		needSoundView.setChecked(this.needSound);

		needSoundView.setOnCheckedChangeListener((buttonView, isChecked) -> {
			BpmSettingsDialog.this.setNeedSound(isChecked);

			final SelectionListener3 l = BpmSettingsDialog.this.getListener();

			if (l != null) {
				l.onNeedSoundChanged(BpmSettingsDialog.this, isChecked);
			}
		});

		//
		// Setup BPM's listeners
		//

		// Toggle BMP method helper

		final class RadioCheckedListener implements Function2<CompoundButton, Boolean, Unit> {

			@Override
			public Unit invoke(final CompoundButton button, final Boolean isChecked) {
				onRadioChecked(button, isChecked);
				return Unit.INSTANCE;
			}

			/**
			 * The unchecking half of a switch is ignored; only the newly checked preset updates
			 * state. The custom button is unchecked so that only one rate source stays selected.
			 */
			void onRadioChecked(final CompoundButton button, boolean isChecked) {
				if (!isChecked) {
					return;
				}

				// Update state

				rbCustomBPM.setChecked(false);

				final int newBpm;

				// Maps each preset to 60000 / rate: 30 -> 2000, 60 -> 1000, 120 -> 500; an unknown
				// id falls back to 2000.
				switch (button.getId()) {
					case R.id.rb30BPM:
						newBpm = 2000;
						break;
					case R.id.rb60BPM:
						newBpm = 1000;
						break;
					case R.id.rb120BPM:
						newBpm = 500;
						break;
					default:
						newBpm = 2000;
						break;
				}

				BpmSettingsDialog.this.setBpm(newBpm);

				final SelectionListener3 l = BpmSettingsDialog.this.getListener();

				if (l != null) {
					l.onBpmChanged(BpmSettingsDialog.this, BpmSettingsDialog.this.bpm);
				}
			}
		};

		// One instance shared by all three preset buttons.
		final RadioCheckedListener radioListener = new RadioCheckedListener();

		// Interval listeners

		rb30BPM.setOnCheckedChangeListener(new CheckedChangeListener(radioListener));
		rb60BPM.setOnCheckedChangeListener(new CheckedChangeListener(radioListener));
		rb120BPM.setOnCheckedChangeListener(new CheckedChangeListener(radioListener));

		// Custom listeners

		rbCustomBPM.setOnCheckedChangeListener((button, isChecked) -> {
			// Only the checking transition applies the custom rate.
			if (!isChecked) {
				return;
			}

			// Update state

			rgBPM.check(-1);

			// Without a listener the field is reset to the current value
			Optional.ofNullable(StringsKt.toIntOrNull(etCustomBPM.getText().toString()))
				.map(number -> {
					final int intValue = number.intValue();

					// Clamps to 20..300 per minute, e.g. 400 -> 300 and 10 -> 20; when clamping
					// changed the value, the field is rewritten to show it.
					int finalBpm = Math.max(
						20,
						Math.min(
							300,
							intValue));

					if (intValue != finalBpm) {
						etCustomBPM.setText(String.valueOf(finalBpm));
					}

					return finalBpm;
				})
				.map(finalBpm -> {
					// Update state

					BpmSettingsDialog.this.setBpm(BpmSettingsDialog.this.intervalOfBpm(finalBpm));

					// A null listener turns the Optional empty here, so the else branch runs both
					// when there is no listener and when the text is not an integer; in the latter
					// case bpm keeps its old value.
					return BpmSettingsDialog.this.getListener();
				})
				.ifPresentOrElse(
					l -> l.onBpmChanged(BpmSettingsDialog.this, BpmSettingsDialog.this.bpm),
					() -> {
						// Rewrites the field from the stored bpm, e.g. 200 shows 300, replacing
						// any text that did not parse.
						if (rbCustomBPM.isChecked()) {
							etCustomBPM.setText(
								String.valueOf(BpmSettingsDialog.this.intervalForBpm(BpmSettingsDialog.this.bpm)));
						}
					});
		});

		// The apply button re-fires the custom listener above through an uncheck and recheck.
		bApplyCustomBPM.setOnClickListener(new ApplyCustomBpmClickListener(etCustomBPM, rbCustomBPM));

		return dialog;
	}

	// DialogInterface.OnDismissListener

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		// The listener is told only after the fragment's own dismiss handling has run.
		super.onDismiss(dialog);
		final SelectionListener3 l = BpmSettingsDialog.this.getListener();
		if (l != null) {
			l.onDismissed(this);
		}
	}

	// Arguments

	private boolean getInitialEnabled() {
		// Factory arguments are read only when there is no saved state.
		return ArgumentsHelper.getBoolean(this, "MDF.IIE");
	}

	private boolean getInitialNeedSound() {
		return ArgumentsHelper.getBoolean(this, "MDF.INS");
	}

	private int getInitialBpm() {
		return ArgumentsHelper.getInt(this, "MDF.IP");
	}

	// EventSubscriber

	@Nullable
	public SelectionListener3 getListener() {
		return this.listener;
	}

	@Override
	public void addObserver(final SelectionListener3 listener) {
		this.listener = listener;
	}

	// Properties

	private boolean getEnabled() {
		return this.enabled;
	}

	private void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	private void setNeedSound(boolean needSound) {
		this.needSound = needSound;
	}

	private void setBpm(int bpm) {
		this.bpm = bpm;
	}

	// Save state

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// Stores the current fields under the keys that onCreateDialog reads back.
		super.onSaveInstanceState(outState);

		outState.putBoolean("MDF.IE", this.enabled);
		outState.putInt("MDF.PRD", this.bpm);
		outState.putBoolean("MDF.NS", this.needSound);
	}
}
