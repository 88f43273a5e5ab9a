/*
 * Forwards each dispatched MenuAction into a Preference2 holder, which getActions exposes to
 * readers, and disposes that holder when the onDone callback fires.
 */
package unnamed;

public final class ActionDispatcher implements ResultListener2 {

    private final Preference2<MenuAction> actions;

    public ActionDispatcher(GsContext gsContext) {
        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        actions = new Preference2<>("dpaas",
                null, 2, null);
    }

    @Override
    public void onDone() {
        actions.dispose();
    }

    public final void dispatch(MenuAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        actions.setValue2(action);
    }

    public final Preference2<MenuAction> getActions() {
        return actions;
    }
}
