/*
 * Decides when to show an alert tagged AVIEA.AVIEDT and tracks it while shown. getPriority raises
 * the priority to 1000 when the build date lies far from the current time, unless the alert was
 * dismissed within the last six hours. showPendingDialog shows the alert while a view is attached,
 * and onDialogTag binds the returned dialog. Dismissal stores the current time in preferences and
 * unbinds it. detachView clears both the view and the binding.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class RateAppPresenter2 extends BasePresenter2 implements FileDialogListener {
   /**
    * Bound alert; while non-null, isDialogShown is true.
    */
   private ClosableDialogView dialog;
   private DialogAlerter view;

   static {
      new RateAppPresenter2.Companion(null);
   }

   private final void clearDialog() {
      ClosableDialogView dialog = this.dialog;
      if (dialog != null) {
         dialog.showResult(null);
      }

      this.dialog = null;
   }

   @Override
   public void attachView(DialogAlerter view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view);
      this.view = view;
   }

   @Override
   public void onDialogTag(String tag, DialogView dialogView) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(dialogView, "dialogView");
      // Only this tag is handled, and the parent's onDialogTag is not called.
      if (Intrinsics.areEqual(tag, "AVIEA.AVIEDT") && dialogView instanceof ClosableDialogView) {
         this.dialog = (ClosableDialogView)dialogView;
         ((ClosableDialogView)dialogView).showResult(this);
      }

   }

   @Override
   public void onDialogDismissed(ClosableDialogView dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      int currentTime = Clock.currentUnixSeconds();
      // getPriority measures its six-hour quiet period from this stored time.
      this.getAppPreferences().setAppIsExpiredDialogDate(currentTime);
      this.clearDialog();
   }

   @Override
   public void onDialogShown(ClosableDialogView dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
   }

   @Override
   public void detachView() {
      super.detachView();
      this.view = null;
      this.clearDialog();
   }

   @Override
   public boolean isDialogShown() {
      return this.dialog != null || super.isDialogShown();
   }

   @Override
   public List<String> getSelectedTags() {
      // Own tag first so the alert can be matched in onDialogTag.
      List tags = CollectionsKt.mutableListOf(new String[]{"AVIEA.AVIEDT"});
      tags.addAll(super.getSelectedTags());
      return tags;
   }

   @Override
   public int getPriority() {
      int currentTime = Clock.currentUnixSeconds();
      // Example: build date 1,000,000 and now 26,920,000 is exactly 300 days later, so the check
      // passes; now earlier than 395,200 passes too, and a build date of 0 always falls through to
      // the parent.
      int buildDate = this.getGsContext().getBuildDate();
      // 25920000 s = 300 days, 604800 s = 7 days, 21600 s = 6 hours
      if (buildDate != 0 && (currentTime >= 25920000 + buildDate || currentTime <= buildDate - 604800)) {
         int sinceDialog = currentTime - this.getAppPreferences().getAppIsExpiredDialogDate();
         // Example: a dismissal 10,000 s ago gives 0 < 10000 < 21600, so the parent priority
         // stays; a stored time at or after now gives 0 or less and does not hold the alert back.
         if (sinceDialog > 0 && sinceDialog < 21600) {
            return super.getPriority();
         }

         return 1000;
      }

      return super.getPriority();
   }

   @Override
   public boolean showPendingDialog() {
      // Returns false when no view is attached.
      DialogAlerter view = this.view;
      if (view != null) {
         // Title and message come from the localizer, and the rate-now text is the only non-null
         // button label.
         DialogAlerter.DefaultImpls.showAlertDialog(view, "AVIEA.AVIEDT", this.getLocalizer().getRateDialogTitle(), this.getLocalizer().getRateDialogMessage(), (String)null, this.getLocalizer().getRateNow(), (String)null, false, 104, (Object)null);
         return true;
      } else {
         return false;
      }
   }

   public RateAppPresenter2(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
      super(gsContext, appPreferences, analytics, dbInteractor);
      Intrinsics.checkNotNullParameter(gsContext, "gsContext");
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
   }

   @Override
   public void onDialogAttached(ClosableDialogView dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      FileDialogListener.DefaultImpls.onDialogAttached(this, dialog);
   }

   @Override
   public void onDialogDetached(ClosableDialogView dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      FileDialogListener.DefaultImpls.onDialogDetached(this, dialog);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
