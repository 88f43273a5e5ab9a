/*
 * Maps the ordinals of five instrument types to case numbers 1 to 5; any constant not set below
 * keeps the array's default of 0.
 */
package unnamed;

/**
 * Switch table that maps {@link InstrumentType} ordinals to case numbers.
 */
public final class GuitarTypeSwitchMap {

   /**
    * Sized from values(), so every ordinal is a valid index.
    */
   public static final int[] $SwitchMap$unnamed$InstrumentType = new int[InstrumentType.values().length];

   static {
      $SwitchMap$unnamed$InstrumentType[InstrumentType.EAcousticGuitar.ordinal()] = 1;
      $SwitchMap$unnamed$InstrumentType[InstrumentType.EUkulele.ordinal()] = 2;
      $SwitchMap$unnamed$InstrumentType[InstrumentType.EBalalaikaEEA.ordinal()] = 3;
      $SwitchMap$unnamed$InstrumentType[InstrumentType.EBalalaikaCEG.ordinal()] = 4;
      $SwitchMap$unnamed$InstrumentType[InstrumentType.EBalalaikaDFdA.ordinal()] = 5;
   }
}
