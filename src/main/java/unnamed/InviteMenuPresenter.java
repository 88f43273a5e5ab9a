package unnamed;

public final class InviteMenuPresenter extends BasePresenter implements InviteMenuContract {
   private final EventReporter router;

   public InviteMenuPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, EventReporter router) {
      Intrinsics.b(gsContext, "gsContext");
      Intrinsics.b(appPreferences, "appPreferences");
      Intrinsics.b(analytics, "analytics");
      Intrinsics.b(dbInteractor, "dbInteractor");
      Intrinsics.b(router, "router");
      super(gsContext, appPreferences, analytics, dbInteractor);
      this.router = router;
   }

   @Override
   public boolean handleAction(MenuAction action) {
      Intrinsics.b(action, "action");
      // Raw ordinals 66 and 67 tie this code to MenuAction's declaration order. Adding or moving
      // constants before them changes which actions match.
      switch(action.ordinal()) {
      case 66:
         this.router.flush();
         return true;
      case 67:
         String text = this.getResources().getInviteText();
         String url;
         // The link depends on whether the locale language equals "rus".
         if(Intrinsics.areEqual(this.getLocale().getLanguage(), "rus")) {
            url = "https://play.google.com/store/apps/details?id=com.example.songbook";
         } else {
            url = "https://play.google.com/store/apps/details?id=com.example.songbook.alt";
         }

         // The language-based link and a third link are passed to selectByEdition, which returns
         // the link that gets shared.
         url = this.getResources().selectByEdition(url, "https://play.google.com/store/apps/details?id=com.example.songbook.donate");
         // The invite text and link go to the router first, then the analytics event is recorded.
         this.router.logEvent(text, url);
         this.getAnalytics().logEvent("InviteFriend");
         return true;
      default:
         return super.handleAction(action);
      }
   }
}
