/*
 * Adds a folder-creation action to a playlist screen: it shows a text input dialog, sends the
 * entered text to the content requester, and logs an analytics event for the resulting folder.
 * Control runs in a fixed order. onResume makes the menu item visible. handleAction asks the
 * attached view to show a dialog under a fixed tag. onDialogTag captures that dialog and registers
 * this presenter as its listener. onResultWithMessage then submits the text. The captured dialog
 * is the only shared state; onResult and detachView release it so no stale dialog keeps calling
 * back.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AddFolderPresenter extends BasePresenter2 implements DialogListener {
   private final ContentRequester interactor;
   private TextInputDialog2 dialog;
   /**
    * Set only when the attached view is a PlaylistFolderView; while it is null, handleAction
    * cannot show the folder dialog.
    */
   private PlaylistFolderView view;

   static {
      // Builds and discards a Companion instance, which holds no state.
      new AddFolderPresenter.Companion((DefaultConstructorMarker)null);
   }

   public AddFolderPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, ContentRequester interactor) {
      super(gsContext, appPreferences, analytics, dbInteractor);
      Intrinsics.checkNotNullParameter(gsContext, "gsContext");
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      this.interactor = interactor;
   }

   /**
    * Unhooks this presenter from the dialog before dropping the reference, so a dialog that
    * outlives the presenter cannot deliver further results to it.
    */
   private final void clearDialog() {
      TextInputDialog2 currentDialog = this.dialog;
      if (currentDialog != null) {
         currentDialog.setListener((DialogListener)null);
      }

      this.dialog = null;
   }

   // Lets the folder callback reach the inherited analytics.
   public static final Analytics2 getAnalytics(AddFolderPresenter presenter) {
      return presenter.getAnalytics();
   }

   @Override
   public void attachView(DialogAlerter view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view);
      // Other view types still attach through the base class but leave this field unchanged.
      if (view instanceof PlaylistFolderView) {
         this.view = (PlaylistFolderView)view;
      }

   }

   @Override
   public boolean isDialogShown() {
      boolean result;
      // Reports a dialog as shown if this presenter tracks one or the base class reports one of
      // its own.
      if (this.dialog == null && !super.isDialogShown()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public void detachView() {
      super.detachView();
      // Clears the view and the dialog after the base detach, so no later callback reaches a
      // detached screen.
      this.view = (PlaylistFolderView)null;
      this.clearDialog();
   }

   @Override
   public void onResult(TextInputDialog2 dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      this.clearDialog();
   }

   @Override
   public void onDialogTag(String tag, DialogView dialogView) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(dialogView, "dialogView");
      super.onDialogTag(tag, dialogView);
      // The tag must match the one used in handleAction and getSelectedTags; if the strings
      // differ, the dialog is never captured and its results never arrive here.
      if (Intrinsics.areEqual(tag, "APlFA.NFDT") && dialogView instanceof TextInputDialog2) {
         this.dialog = (TextInputDialog2)dialogView;
         ((TextInputDialog2)dialogView).setListener((DialogListener)this);
      }

   }

   @Override
   public boolean handleAction(MenuAction action) {
      Intrinsics.checkNotNullParameter(action, "action");
      boolean handled;
      if (action == MenuAction.AddPlFolder) {
         DialogAlerter view = this.view;
         if (view != null) {
            // Opens with empty text and word-capitalising text input flags; the prompt text comes
            // from the localizer.
            view.showFlagsDialog("APlFA.NFDT", this.getLocalizer().getInputFolderName(), ArrayUtils.orderedSetOf(new DialogFlag[]{DialogFlag.CLASS_TEXT, DialogFlag.TEXT_FLAG_CAP_WORDS}), "");
         }

         // The action counts as handled even when no view is attached and nothing is shown.
         handled = true;
      } else {
         handled = super.handleAction(action);
      }

      return handled;
   }

   @Override
   public void onResume() {
      super.onResume();
      ItemActionsView actionView = this.getActionView();
      if (actionView != null) {
         actionView.setMenuItemVisible(MenuAction.AddPlFolder, true);
      }

   }

   @Override
   public void onResultWithMessage(TextInputDialog2 dialog, String text) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(text, "text");
      final class FolderSelectListener extends Lambda implements Converter2 {
         FolderSelectListener() {
            super(1);
         }

         @Override
         public Object apply(Object value) {
            this.onFolderSelected((GsFolder)value);
            return Unit.INSTANCE;
         }

         public final void onFolderSelected(GsFolder folder) {
            Intrinsics.checkNotNullParameter(folder, "folder");
            AddFolderPresenter.getAnalytics(AddFolderPresenter.this).logEvent("appendFolder", folder.getName());
         }
      }

      // Each submitted text starts a new request with false as the second argument; the subscriber
      // logs "appendFolder" with the returned folder's name.
      this.interactor.requestContent(text, false).subscribe(new FolderSelectListener());
   }

   @Override
   public List<String> getSelectedTags() {
      // Puts this presenter's dialog tag first, then the base tags, without removing duplicates.
      List<String> tags = CollectionsKt.mutableListOf(new String[]{"APlFA.NFDT"});
      tags.addAll(super.getSelectedTags());
      return tags;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
