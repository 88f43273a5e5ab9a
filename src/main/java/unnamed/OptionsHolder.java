/*
 * The constructor accepts an Options value and keeps no field, so instances hold no state.
 */
package unnamed;

public class OptionsHolder {
	public OptionsHolder(Options options) {
		super();

	}
}
