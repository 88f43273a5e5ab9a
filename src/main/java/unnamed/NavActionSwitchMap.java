/*
 * Maps MenuAction ordinals to case numbers: Save to 1, Back to 2, and all other entries stay 0.
 */
package unnamed;

public final class NavActionSwitchMap {
   public static final int[] $SwitchMap$unnamed$MenuAction;

   static {
      int[] mapping = new int[MenuAction.values().length];
      $SwitchMap$unnamed$MenuAction = mapping;
      mapping[MenuAction.Save.ordinal()] = 1;
      $SwitchMap$unnamed$MenuAction[MenuAction.Back.ordinal()] = 2;
   }
}
