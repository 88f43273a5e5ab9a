/*
 * Maps each AdType ordinal to a case number: 1 for SmallBanner, 2 for LargeBanner, and 0 for every
 * other type. The static block fills two identical tables this way.
 */
package unnamed;

public final class AdSizeMapping {
   public static final int[] $SwitchMap$unnamed$BannerType = new int[AdType.values().length];
   public static final int[] $SwitchMap$unnamed$BannerType$;

   static {
      $SwitchMap$unnamed$BannerType[AdType.SmallBanner.ordinal()] = 1;
      $SwitchMap$unnamed$BannerType[AdType.LargeBanner.ordinal()] = 2;
      $SwitchMap$unnamed$BannerType$ = new int[AdType.values().length];
      $SwitchMap$unnamed$BannerType$[AdType.SmallBanner.ordinal()] = 1;
      $SwitchMap$unnamed$BannerType$[AdType.LargeBanner.ordinal()] = 2;
   }
}
