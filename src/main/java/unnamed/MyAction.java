/*
 * Presenter that adds a view-settings entry to the menu and drives its dialog. onShow makes the
 * ViewSettings item visible, and handleAction asks the attached MessageView3 to show the dialog
 * under TAG_VIEW_SETTINGS. When a dialog with that tag is reported through onDialogTag, it is
 * bound with this presenter as its listener. A result opens the screen through the router, while
 * dismissal or detachView unbinds the dialog.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class MyAction extends BasePresenter2 implements
	ViewSettingsListener
{
	/**
	 * The same tag links showMessage, onDialogTag and getSelectedTags, so all three must keep
	 * using this one value.
	 */
	private static final String TAG_VIEW_SETTINGS = "MyVSA.VDT";

	private MessageView3 view;
	private ViewSettingsDialogHost dialog;
	private final MenuRouter router;

	public MyAction(
		GsContext gsContext,
		AppSettings appPreferences,
		Analytics2 analytics,
		SongListViewModel dbInteractor,
		MenuRouter router)
	{
		super(gsContext, appPreferences, analytics, dbInteractor);

		this.router = router;
	}

	@Override
	public void attachView(DialogAlerter view)
	{
		super.attachView(view);

		// Views of any other type are not kept; handleAction then shows nothing, though it still
		// reports the action as handled.
		if (view instanceof MessageView3)
		{
			this.view = (MessageView3) view;
		}
	}

	@Override
	public void onDialogTag(String tag, DialogView dialogView)
	{
		// Dialogs with other tags, or hosts of another type, are ignored and leave any bound
		// dialog in place.
		if (Intrinsics.areEqual(tag, TAG_VIEW_SETTINGS))
		{
			if (dialogView instanceof ViewSettingsDialogHost)
			{
				dialog = (ViewSettingsDialogHost) dialogView;
				dialog.setListener(this);
			}
		}
	}

	@Override
	public void onDialogDismissed(ViewSettingsDialogHost dialog)
	{
		dismissDialog();
	}

	@Override
	public void onDialogResult(ViewSettingsDialogHost dialog, ListTab mode)
	{
		router.openMyScreen();
	}

	@Override
	public boolean handleAction(MenuAction action)
	{
		switch (action)
		{
			case ViewSettings:

				MessageView3 view = this.view;
				if (view != null)
				{
					view.showMessage(TAG_VIEW_SETTINGS);
				}

				return true;
			default:
		}

		return super.handleAction(action);
	}

	@Override
	public boolean isDialogShown()
	{
		// A bound dialog counts as shown, whatever the base reports.
		return dialog != null ? true : super.isDialogShown();
	}

	@Override
	public void detachView()
	{
		super.detachView();

		view = null;

		dismissDialog();
	}

	private void dismissDialog()
	{
		// The listener is removed before the reference is dropped, so a dismissed dialog no longer
		// calls back into this presenter.
		ViewSettingsDialogHost dialog = this.dialog;

		if (dialog != null)
		{
			dialog.setListener(null);
		}

		this.dialog = null;
	}

	@Override
	public void onShow()
	{
		super.onShow();

		ItemActionsView actionView = getActionView();
		if (actionView != null)
		{
			actionView.setMenuItemVisible(MenuAction.ViewSettings, true);
		}
	}

	@Override
	public List<String> getSelectedTags()
	{
		// This presenter's tag comes first, followed by the base tags.
		List<String> merged = CollectionsKt.mutableListOf(TAG_VIEW_SETTINGS);
		merged.addAll(super.getSelectedTags());

		return merged;
	}

	public static final class Companion
	{
		private Companion()
		{
		}

		public Companion(DefaultConstructorMarker marker)
		{
			this();
		}
	}

	static
	{
		new Companion(null);
	}
}
