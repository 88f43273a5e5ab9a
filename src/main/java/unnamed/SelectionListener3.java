/*
 * Callbacks from a dialog reporting its dismissal and changes to bpm, to whether sound is needed,
 * and to its enabled state.
 */
package unnamed;

public interface SelectionListener3
{
	void onDismissed(EventSubscriber dialog);

	void onBpmChanged(EventSubscriber dialog, int bpm);

	void onNeedSoundChanged(EventSubscriber dialog, boolean needSound);

	void onEnabledChanged(EventSubscriber dialog, boolean enabled);
}
