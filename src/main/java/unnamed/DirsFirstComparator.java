package unnamed;

import java.util.Comparator;

/**
 * Puts folders first; two folders or two non-folders fall back to compareWith.
 */
final class DirsFirstComparator<T> implements Comparator<VirtualFile> {
	/**
	 * Stateless, so one shared instance serves every sort.
	 */
	public static final DirsFirstComparator INSTANCE = new DirsFirstComparator<>();

	@Override
	public final int compare(VirtualFile file1, VirtualFile file2) {
		int result;
		if (file1.isDirectory() && !file2.isDirectory()) {
			result = -1;
		} else if (!file1.isDirectory() && file2.isDirectory()) {
			result = 1;
		} else {
			Intrinsics.checkExpressionValueIsNotNull(file2, "file2");
			result = file1.compareWith(file2);
		}

		return result;
	}
}
