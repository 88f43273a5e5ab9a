/*
 * Reuses the String made for an earlier identical character run while it still sits in its slot of
 * a 512-entry table; a run that lands on a slot holding other text evicts it.
 */
package unnamed;

/**
 * Кэширует строки по хешу символов, чтобы не создавать одинаковые строки повторно
 */
public final class StringInterner {
	private final String[] table = new String[512];

	private final boolean matches(String string, char[] array, int start, int count) {
		if (string.length() != count) {
			return false;
		}
		for (int i = 0; i < count; i++) {
			if (array[start + i] != string.charAt(i)) {
				return false;
			}
		}
		return true;
	}

	public final String intern(char[] array, int start, int count) {
		Intrinsics.checkParameterIsNotNull(array, "array");
		int end = start + count;
		int hash = 0;
		for (int i = start; i < end; i++) {
			hash = hash * 31 + array[i];
		}
		int mixed = hash >>> 20 ^ hash >>> 12 ^ hash;
		String[] table = this.table;
		// Masking with length - 1 keeps the low 9 bits, giving a slot from 0 to 511, because 512
		// is a power of two.
		int index = (mixed ^ (mixed >>> 7 ^ mixed >>> 4)) & table.length - 1;
		String cached = table[index];
		if (cached != null && matches(cached, array, start, count)) {
			return cached;
		}
		String created = new String(array, start, count);
		this.table[index] = created;
		return created;
	}
}
