/*
 * Adapts a two-argument function to Android's checked-change callback, passing it the button and
 * the checked state boxed as a Boolean.
 */
package unnamed;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	private final Function2 listener;

	CheckedChangeListener(Function2 listener) {
		this.listener = listener;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		this.listener.invoke(button, Boolean.valueOf(checked));
	}
}
