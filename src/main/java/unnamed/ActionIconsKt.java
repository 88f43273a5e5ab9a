/*
 * Maps each ContextMenuAction and each MenuAction to an integer id through two independent
 * switches that share no state. An action that has no case, including any constant added to either
 * enum later, falls to the default and yields 0, so 0 is the only no-match value. Actions with the
 * same name map separately in each function: Print yields 2131230988 from getItemIconRes but
 * 2131230802 from getMenuIconRes.
 */
package unnamed;

public final class ActionIconsKt {
   /**
    * Returns the id for a context-menu action through a direct switch. A null action never reaches
    * a case, because switching on a null enum throws NullPointerException. Thirteen actions have
    * ids; for example, DeleteItems gives 2131230989.
    */
   public static final int getItemIconRes(ContextMenuAction action) {
      Intrinsics.checkParameterIsNotNull(action, "action");
      int res;
      switch(action) {
      case DeleteItems:
         res = 2131230989;
         break;
      case RestoreItems:
         res = 2131230990;
         break;
      case GoToAuthor:
         res = 2131230987;
         break;
      case ShareItems:
         res = 2131230992;
         break;
      case AddToPlaylist:
         res = 2131230981;
         break;
      case Print:
         res = 2131230988;
         break;
      case SaveToFileItems:
         res = 2131230991;
         break;
      case CopyToMySongs:
         res = 2131230982;
         break;
      case EditAuthor:
         res = 2131230984;
         break;
      case EditSong:
         res = 2131230986;
         break;
      case EditPlFolder:
         res = 2131230985;
         break;
      case DuplicatePlFolder:
         res = 2131230983;
         break;
      case Accept:
         res = 2131230980;
         break;
      // Any other action gets 0 rather than an exception.
      default:
         res = 0;
      }

      return res;
   }

   /**
    * Returns the id for a menu action in the same way as getItemIconRes: a null action throws
    * NullPointerException at the switch, and unmatched actions get 0.
    */
   public static final int getMenuIconRes(MenuAction action) {
      Intrinsics.checkParameterIsNotNull(action, "action");
      int res;
      switch(action) {
      case DisableAds:
         res = 2131230781;
         break;
      case SyncWithServer:
         res = 2131230819;
         break;
      case ChooseLanguage:
         res = 2131230777;
         break;
      case ViewSettings:
         res = 2131230822;
         break;
      case ShowHiddenAuthors:
         res = 2131230812;
         break;
      case Help:
         res = 2131230789;
         break;
      case ShareFavs:
         res = 2131230811;
         break;
      case SaveToFileFavs:
         res = 2131230807;
         break;
      case ImportFromFile:
         res = 2131230791;
         break;
      case Search:
         res = 2131230808;
         break;
      case AddAuthor:
         res = 2131230763;
         break;
      case AddSong:
         res = 2131230765;
         break;
      case GoToAuthor:
         res = 2131230787;
         break;
      case ChooseInstrument:
         res = 2131230776;
         break;
      case AddVirtualFolder:
         res = 2131230767;
         break;
      case AddPlFolder:
         res = 2131230764;
         break;
      case EnterToSortMode:
         res = 2131230784;
         break;
      case SaveSort:
         res = 2131230806;
         break;
      case SortByAuthorName:
         res = 2131230815;
         break;
      case SortBySongName:
         res = 2131230817;
         break;
      case SortByRandom:
         res = 2131230816;
         break;
      case ScrollSpeed:
         res = 2131230775;
         break;
      case PauseScrolling:
         res = 2131230799;
         break;
      case StartScrolling:
         res = 2131230800;
         break;
      case RestartScrolling:
         res = 2131230804;
         break;
      case Transpose:
         res = 2131230821;
         break;
      case AddToPlaylist:
         res = 2131230766;
         break;
      case Information:
         res = 2131230813;
         break;
      case Properties:
         res = 2131230814;
         break;
      case Comments:
         // Comments is the only case that returns a named id constant instead of a literal number,
         // so its value follows that constant.
         res = R.id.menuComments;
         break;
      case MetronomeSettings:
         res = 2131230794;
         break;
      case SearchOnYoutube:
         res = 2131230809;
         break;
      case Save:
         res = 2131230805;
         break;
      case PlayAudio:
         res = 2131230801;
         break;
      case StopAudio:
         res = 2131230818;
         break;
      case Edit:
         res = 2131230783;
         break;
      case Print:
         res = 2131230802;
         break;
      case Accept:
         res = 2131230762;
         break;
      case NewFolder:
         res = 2131230798;
         break;
      case GoToSdCard:
         res = 2131230788;
         break;
      // Unmatched actions return 0; this includes any constant added to MenuAction without a case
      // here.
      default:
         res = 0;
      }

      return res;
   }
}
