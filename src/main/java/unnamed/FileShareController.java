/*
 * Turns a share request into a content URI. It first hands the items to the app preferences, then
 * names a ".txt" file under the package's ".provider" authority and "fragments" path, using a new
 * Guid for each call.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileShareController extends BaseScreenPresenter implements ResponseMapper {
   static {
      new FileShareController.Companion((DefaultConstructorMarker)null);
   }

   public FileShareController(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics) {
      super(gsContext, appPreferences, analytics);
      Intrinsics.checkNotNullParameter(gsContext, "gsContext");
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
   }

   @Override
   public AppUri map(SyncRequest items) {
      Intrinsics.checkNotNullParameter(items, "items");
      this.getPreferences().setShareItems(items);
      String authority = this.getContext2().getPackageName() + ".provider";
      String fileName = (new Guid()).toString();
      StringBuilder uri = (new StringBuilder()).append("content://").append(authority).append("/fragments/").append(fileName).append(".txt");
      return new AppUri(uri.toString());
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
