/*
 * Handles two menu actions and passes every other action to BasePresenter. One action flushes the
 * event reporter; the other builds an invite text with a store link chosen by device language,
 * hands the text to the reporter and logs an analytics event.
 */
package unnamed;

public final class InviteMenuPresenter extends BasePresenter implements InviteMenuContract {
   private final EventReporter router;

   public InviteMenuPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, EventReporter router) {
      super(gsContext, appPreferences, analytics, dbInteractor);
      Intrinsics.b(gsContext, "gsContext");
      Intrinsics.b(appPreferences, "appPreferences");
      Intrinsics.b(analytics, "analytics");
      Intrinsics.b(dbInteractor, "dbInteractor");
      Intrinsics.b(router, "router");
      this.router = router;
   }

   @Override
   public boolean handleAction(MenuAction action) {
      Intrinsics.b(action, "action");
      // ActionSwitchMap turns the action's ordinal into a case number; any action it maps to
      // neither 1 nor 2 reaches default.
      switch(ActionSwitchMap.$SwitchMap$unnamed$MenuAction[action.ordinal()]) {
      case 1:
         this.router.flush();
         return true;
      case 2:
         String url;
         // Compares the default locale's three-letter language code: a Russian locale gives "rus"
         // and the first link, while an English locale, for example, gives "eng" and the second.
         if(Intrinsics.areEqual(java.util.Locale.getDefault().getISO3Language(), "rus")) {
            url = "https://play.google.com/store/apps/details?id=com.example.songbook";
         } else {
            url = "https://play.google.com/store/apps/details?id=com.example.songbook.alt";
         }

         // The language-based link and the paid edition's link both go into the invite text.
         String text = this.getLocalizer().inviteFriendText(url, "https://play.google.com/store/apps/details?id=com.example.songbook.donate");
         this.router.logEvent(text, url);
         this.getAnalytics().logEvent("InviteFriend");
         return true;
      default:
         return super.handleAction(action);
      }
   }
}
