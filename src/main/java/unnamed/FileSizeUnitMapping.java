/*
 * Maps each SizeUnit ordinal to switch case numbers 1 to 4 for B, KB, MB and GB; any ordinal not
 * set stays 0.
 */
package unnamed;

/**
 * Switch indices for the SizeUnit constants.
 */
public final class FileSizeUnitMapping {
	public static final int[] $SwitchMap$unnamed$SizeUnit = new int[SizeUnit.values().length];

	static {
		$SwitchMap$unnamed$SizeUnit[SizeUnit.B.ordinal()] = 1;
		$SwitchMap$unnamed$SizeUnit[SizeUnit.KB.ordinal()] = 2;
		$SwitchMap$unnamed$SizeUnit[SizeUnit.MB.ordinal()] = 3;
		$SwitchMap$unnamed$SizeUnit[SizeUnit.GB.ordinal()] = 4;
	}
}
