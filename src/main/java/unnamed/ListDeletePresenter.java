/*
 * Presenter that deletes the selected items of a list after confirmation. applyAction with
 * DeleteItems stores the positions and shows a dialog tagged "RIA.RADT". onDialogShown then maps
 * those positions to items, starts deleteInteractor.process and shows a progress dialog tagged
 * "RIA.PDT". The two dialogs, the delete subscription and the stored positions are shared state.
 * onDialogTag binds a found progress dialog only while the task runs, and a found confirm dialog
 * only while it does not. detachView drops the view and both dialogs, and onDestroy disposes the
 * subscription.
 */
package unnamed;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListDeletePresenter<E> extends BasePresenter2 implements Callbacks, FileDialogListener {
   /**
    * Supplies items by position for deletion, and the remaining count checked after a successful
    * delete.
    */
   private final SortableDataSource<E> dataSource;
   private final ItemsHandler<E> deleteInteractor;
   /**
    * Confirm dialog that currently has this presenter as its result listener. It is null when none
    * is bound or after dismissConfirmDialog.
    */
   private ClosableDialogView confirmDialog;
   /**
    * Subscription of the latest delete run. Each onDialogShown replaces it, and onDestroy disposes
    * it.
    */
   private Subscription deleteTask;
   /**
    * Progress dialog bound while a delete runs. Either result handler closes it, and
    * dismissProgressDialog releases it.
    */
   private ResultSink progressDialog;
   /**
    * Positions chosen by the last DeleteItems action. onDialogShown and the success handler read
    * them, then the success handler resets them to empty.
    */
   private List<Integer> selectedPositions;
   /**
    * Set in attachView only when the view is an ItemListView, so every use below is null-checked.
    */
   private ItemListView listView;

   static {
      new ListDeletePresenter.Companion((DefaultConstructorMarker)null);
   }

   public ListDeletePresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, String title, SortableDataSource<? extends E> dataSource, ItemsHandler<E> interactor) {
      super(gsContext, appPreferences, analytics, dbInteractor);
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
      Intrinsics.checkParameterIsNotNull(analytics, "analytics");
      Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      this.dataSource = (SortableDataSource<E>)dataSource;
      this.deleteInteractor = interactor;
      // Starts empty, so an onDialogShown call before any DeleteItems action hands an empty item
      // list to the interactor.
      this.selectedPositions = (List)CollectionsKt.emptyList();
   }

   /**
    * Unbinds this presenter from the confirm dialog by passing null to showResult, then forgets
    * the dialog. With no dialog held, only the reset happens.
    */
   private final void dismissConfirmDialog() {
      ClosableDialogView dialog = this.confirmDialog;
      if (dialog != null) {
         dialog.showResult((FileDialogListener)null);
      }

      this.confirmDialog = (ClosableDialogView)null;
   }

   /**
    * Same pattern for the progress dialog: passing null to addEntry detaches this presenter as its
    * callback before the reference is cleared.
    */
   private final void dismissProgressDialog() {
      ResultSink dialog = this.progressDialog;
      if (dialog != null) {
         dialog.addEntry((Callbacks)null);
      }

      this.progressDialog = (ResultSink)null;
   }

   private final boolean isDeleteTaskRunning() {
      Subscription task = this.deleteTask;
      boolean running;
      if (task != null) {
         // A task counts as running until it is unsubscribed, which covers both completion and
         // onDestroy().
         running = task.isDisposed() ^ true;
      } else {
         running = false;
      }

      return running;
   }

   @Override
   public void attachView(DialogAlerter view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.attachView(view);
      // Other view types still reach the base class, but listView keeps its previous value, so
      // list updates and dialogs skip them.
      if (view instanceof ItemListView) {
         this.listView = (ItemListView)view;
      }

   }

   /**
    * Ignores the passed dialog and releases whatever confirm dialog is held, clearing its
    * listener.
    */
   @Override
   public void onDialogAttached(ClosableDialogView dialog) {
      Intrinsics.checkParameterIsNotNull(dialog, "dialog");
      this.dismissConfirmDialog();
   }

   @Override
   public void onDialogShown(ClosableDialogView dialog) {
      Intrinsics.checkParameterIsNotNull(dialog, "dialog");
      Iterable<Integer> positions = this.selectedPositions;
      // collectionSizeOrDefault presizes the list to the number of positions, falling back to 10
      // only for a non-Collection iterable. Positions [2, 5] become the items at 2 and 5, in that
      // order.
      ArrayList<E> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
      for (Integer position : positions) {
         items.add(this.dataSource.getItem(position.intValue()));
      }

      // Success callback. It updates the view from the stored positions, then resets the selection
      // and closes the progress dialog.
      class DeleteSuccessHandler extends Lambda<Unit> implements Producer<Unit> {
         DeleteSuccessHandler() {
            super(0);
         }

         @Override
         public Unit invoke() {
            this.onDeleted();
            return Unit.INSTANCE;
         }

         public final void onDeleted() {
            ItemListView view = ListDeletePresenter.this.listView;
            if (view != null) {
               // Must run before selectedPositions is reset below, because removeItems receives
               // that same list.
               view.removeItems(ListDeletePresenter.this.selectedPositions);
            }

            ListDeletePresenter.this.selectedPositions = (List)CollectionsKt.emptyList();
            // When nothing is left, the list sub-view is hidden and the no-data text is shown. For
            // example, deleting the last 3 of 3 items gives a count of 0.
            if (ListDeletePresenter.this.getDataSource().getCount() == 0) {
               ItemListView listPartView = ListDeletePresenter.this.listView;
               if (listPartView != null) {
                  listPartView.setSubViewVisible(ContentState.List, false);
               }

               ItemListView noDataView = ListDeletePresenter.this.listView;
               if (noDataView != null) {
                  noDataView.setSubViewVisible(ContentState.NoDataText, true);
               }
            }

            // Only closes the dialog. The reference is cleared later by dismissProgressDialog,
            // through onComplete or detachView.
            ResultSink progress = ListDeletePresenter.this.progressDialog;
            if (progress != null) {
               progress.close();
            }
         }
      }

      // Error callback. It closes the progress dialog and shows the exception through
      // ErrorToastsKt, leaving selectedPositions unchanged.
      class DeleteErrorHandler extends Lambda implements Converter2 {
         DeleteErrorHandler() {
            super(1);
         }

         @Override
         public Object apply(Object error) {
            this.invoke((Exception)error);
            return Unit.INSTANCE;
         }

         public final void invoke(Exception error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            ResultSink progress = ListDeletePresenter.this.progressDialog;
            if (progress != null) {
               progress.close();
            }

            ItemListView view = ListDeletePresenter.this.listView;
            if (view != null) {
               ErrorToastsKt.showError(view, ListDeletePresenter.this.getLocalizer(), error, false);
            }
         }
      }

      // The subscription is kept so onDestroy() can cancel it and dialog restoration can tell
      // whether it still runs.
      this.deleteTask = this.deleteInteractor.process(items).subscribeWithError(new DeleteSuccessHandler(), new DeleteErrorHandler());
      DialogAlerter view = this.listView;
      if (view != null) {
         // The progress dialog is shown under "RIA.PDT" with this presenter as delegate, the same
         // tag onDialogTag checks while the task is running.
         view.showDelegateDialog("RIA.PDT", this, this.getLocalizer().getRemovingInProgress(), false);
      }
   }

   @Override
   public void onDialogDetached(ClosableDialogView dialog) {
      Intrinsics.checkParameterIsNotNull(dialog, "dialog");
      FileDialogListener.DefaultImpls.onDialogDetached(this, dialog);
   }

   @Override
   public void onDialogDismissed(ClosableDialogView dialog) {
      Intrinsics.checkParameterIsNotNull(dialog, "dialog");
      FileDialogListener.DefaultImpls.onDialogDismissed(this, dialog);
   }

   /**
    * Binds a dialog found under one of this presenter's two tags. Which action is taken depends on
    * whether the delete task is still running.
    */
   @Override
   public void onDialogTag(String dialogTag, DialogView dialogView) {
      Intrinsics.checkParameterIsNotNull(dialogTag, "dialogTag");
      Intrinsics.checkParameterIsNotNull(dialogView, "dialogView");
      if (Intrinsics.areEqual(dialogTag, "RIA.RADT") && dialogView instanceof ClosableDialogView) {
         // While a delete runs, a confirm dialog is closed rather than bound. Otherwise it is kept
         // and this presenter is set as its result listener.
         if (this.isDeleteTaskRunning()) {
            ((ClosableDialogView)dialogView).close();
         } else {
            this.confirmDialog = (ClosableDialogView)dialogView;
            this.confirmDialog.showResult(this);
         }
      }

      if (Intrinsics.areEqual(dialogTag, "RIA.PDT") && dialogView instanceof ResultSink) {
         // The reverse rule applies to the progress dialog. It is kept and refreshed with the
         // in-progress text only while the task runs, and closed once the task has ended.
         if (this.isDeleteTaskRunning()) {
            this.progressDialog = (ResultSink)dialogView;
            ((ResultSink)dialogView).addEntry(this);
            ((ResultSink)dialogView).setItemChecked(this.getLocalizer().getRemovingInProgress(), false);
         } else {
            ((ResultSink)dialogView).close();
         }
      }

   }

   @Override
   public boolean isDialogShown() {
      boolean open;
      // True when either dialog of this presenter is held, or when the base class reports a
      // dialog.
      if (this.confirmDialog == null && this.progressDialog == null && !super.isDialogShown()) {
         open = false;
      } else {
         open = true;
      }

      return open;
   }

   /**
    * Progress dialog callback. It releases the dialog without touching the delete task.
    */
   @Override
   public void onComplete() {
      this.dismissProgressDialog();
   }

   /**
    * Disables DeleteItems when any selected item is an Item whose secondary author is hidden. The
    * base class receives the positions first.
    */
   @Override
   public void setSelectedPositions(List<Integer> positions) {
      Intrinsics.checkParameterIsNotNull(positions, "positions");
      super.setSelectedPositions(positions);
      Iterator<Integer> iterator = positions.iterator();

      // first selected position whose item has a hidden author
      Integer hiddenPosition = null;
      // Stops at the first hidden author found. For example, with positions [0, 4, 7] and a hidden
      // author at 4, position 7 is never inspected. Items that are not Item instances are skipped.
      while(iterator.hasNext()) {
         Integer position = iterator.next();
         E item = this.dataSource.getItem(position.intValue());
         Item entry = item instanceof Item ? (Item)item : null;
         Author author = entry != null ? entry.getSecondary() : null;
         if (author != null && author.isHidden()) {
            hiddenPosition = position;
            break;
         }
      }

      ItemActionsView actionView = this.getActionView();
      if (actionView != null) {
         // Passes true only when hiddenPosition stayed null, meaning no selected item has a hidden
         // author.
         actionView.onActionChanged(ContextMenuAction.DeleteItems, hiddenPosition == null);
      }

   }

   @Override
   public void applyAction(ContextMenuAction action, List<Integer> selectedPositions) {
      Intrinsics.checkParameterIsNotNull(action, "action");
      Intrinsics.checkParameterIsNotNull(selectedPositions, "selectedPositions");
      super.applyAction(action, selectedPositions);
      switch(action) {
      case DeleteItems:
         // Stored so that the later onDialogShown deletes exactly these positions.
         this.selectedPositions = selectedPositions;
         ItemListView view = this.listView;
         if (view != null) {
            // Opens the "RIA.RADT" dialog with the localized question and yes/no labels. Without a
            // list view no dialog appears, but the analytics event below is still logged.
            DialogAlerter.DefaultImpls.showAlertDialog((DialogAlerter)view, "RIA.RADT", (String)null, this.getLocalizer().getAreYouSureToDelete(), this.getLocalizer().getYes(), this.getLocalizer().getNo(), (String)null, true, 34, (Object)null);
         }

         this.getAnalytics().logEvent("AuthLF::remove");
         break;
      // Every other action is handled only by the base class.
      default:
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      Subscription task = this.deleteTask;
      if (task != null) {
         // Disposing stops the delete callbacks from reaching this presenter after destruction,
         // and makes isDeleteTaskRunning report false.
         task.dispose();
      }

   }

   @Override
   public void onCancel() {
      throw new NotImplementedError("An operation is not implemented: " + "not implemented");
   }

   public final SortableDataSource<E> getDataSource() {
      return this.dataSource;
   }

   /**
    * Releases the view and both dialogs, unbinding this presenter from them. A running delete task
    * is not disposed here, only in onDestroy.
    */
   @Override
   public void detachView() {
      super.detachView();
      this.listView = (ItemListView)null;
      this.dismissConfirmDialog();
      this.dismissProgressDialog();
   }

   @Override
   public List<String> getSelectedTags() {
      String[] tagArray = new String[]{"RIA.RADT", "RIA.PDT"};
      // Puts this presenter's two dialog tags ahead of the base class's tags in a new mutable
      // list.
      List tags = (List)CollectionsKt.mutableListOf(tagArray);
      tags.addAll(super.getSelectedTags());
      return tags;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
