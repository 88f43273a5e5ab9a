/*
 * Maps FeatureTag ordinals to case numbers: ENDPOINT to 1, FEATURE to 2, and any other entry stays
 * 0.
 */
package unnamed;

class FeatureTagSwitchMap {
   static final int[] $SwitchMap$unnamed$FeatureTag = new int[FeatureTag.values().length];

   static {
      // Each assignment is guarded on its own, so a constant missing at link time leaves only its
      // own entry at 0.
      try {
         $SwitchMap$unnamed$FeatureTag[FeatureTag.ENDPOINT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$FeatureTag[FeatureTag.FEATURE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

   }
}
