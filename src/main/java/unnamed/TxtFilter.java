package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Keeps every folder, and otherwise only names ending in .txt in any case.
 */
final class TxtFilter extends Lambda implements Function2 {
	public static final TxtFilter INSTANCE = new TxtFilter();

	TxtFilter() {
		super(2);
	}

	@Override
	public Object invoke(Object file, Object fileName) {
		return accept((VirtualFile) file, (String) fileName);
	}

	public final boolean accept(VirtualFile f, String name) {
		Intrinsics.checkParameterIsNotNull(f, "f");
		Intrinsics.checkParameterIsNotNull(name, "name");
		boolean accepted;
		// f is the folder listed (DatabaseFile.listFiles hands on the FilenameFilter's dir): the
		// entry itself is tested, so a sub-folder is kept and a file only as .txt.
		if (f.resolve(name).isDirectory()) {
			accepted = true;
		} else {
			// Lowercased so that README.TXT passes as well as notes.txt.
			String lowerName = name.toLowerCase();
			Intrinsics.checkExpressionValueIsNotNull(lowerName, "(this as java.lang.String).toLowerCase()");
			accepted = StringsKt.endsWith$default(lowerName, ".txt", false, 2, null);
		}

		return accepted;
	}
}
