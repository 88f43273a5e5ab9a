package unnamed;

/**
 * A screen where the user picks what to import (the DB-init screen): DropboxPickPresenter shows its
 * toasts and errors on it.
 */
public interface PickerView extends Screen2 {
}
