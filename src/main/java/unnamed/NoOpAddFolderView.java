/*
 * An AddFolderView in which every method does nothing and isShowing always reports false.
 */
package unnamed;

class NoOpAddFolderView implements AddFolderView {
    @Override
    public void dismiss() {
    }

    @Override
    public boolean isShowing() {
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void setListener(AddFolderDialog.Listener listener) {
    }

    @Override
    public void showMessage(DataProvider dataProvider, String msg) {
    }
}
