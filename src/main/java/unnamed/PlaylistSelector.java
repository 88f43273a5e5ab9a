package unnamed;

public interface PlaylistSelector extends DataSource {
	/**
	 * Sets the selection.
	 *
	 * @param selections the newly selected item(s).
	 */
	void setSelection(BodyEntity selections);

	/**
	 * Returns the selection.
	 *
	 * @return the items provided by setSelection
	 */
	BodyEntity getSelection();

	/**
	 * Reports whether this selector is enabled.
	 */
	boolean isEnabled();
}
