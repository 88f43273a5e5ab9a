/*
 * The only call passes the new mode; nothing reports the mode back.
 */
package unnamed;

/**
 * The edit state of a list screen: in edit mode rows can be dragged to a new place.
 */
public interface ListStateView {
    void setEditMode(boolean editMode);
}
