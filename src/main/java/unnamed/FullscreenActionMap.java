package unnamed;

// Switch table for MenuAction, indexed by ordinal.
public final class FullscreenActionMap {
   /**
    * Slots stay 0 for actions without a case; only the two fullscreen actions map to 1 and 2.
    */
   public static final int[] $SwitchMap$unnamed$MenuAction = new int[MenuAction.values().length];

   static {
      $SwitchMap$unnamed$MenuAction[MenuAction.EnterFullscreen.ordinal()] = 1;
      $SwitchMap$unnamed$MenuAction[MenuAction.ExitFullscreen.ordinal()] = 2;
   }
}
