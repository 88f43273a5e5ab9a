package unnamed;

/**
 * A dialog that a screen shows under a tag and hands to the presenter (DialogTagListener); its
 * sub-interfaces say how the presenter listens to it.
 */
public interface DialogView {
}
