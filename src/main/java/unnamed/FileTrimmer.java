package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

final class FileTrimmer {

    private static final FilenameFilter acceptAllFilter = new FilenameFilter() {

        /**
         * Tests if a specified file should be included in a file list.
         *
         * @param  dir  the directory in which the file was found.
         * @param  name the name of the file.
         * @return {@code true} (always)
         */
        public boolean accept(File dir, String name) {
            return true;
        }
    };

    /**
     * Given a directory and a sorting order, trim the list of files to at most {@code targetSize}
     *
     * @param directory       the directory to trim files in
     * @param targetSize      the target number of files to have in the directory
     * @param trimOrder       a comparator of two {@link File} objects, such that comparator.compare(a, b) < 0
     *                        if a should be trimmed first before b.
     * @return                the number of files remaining in the directory
     */
    static int trimFiles(File directory,
                         int targetSize,
                         Comparator<File> trimOrder) {
        return trimFiles(directory, acceptAllFilter, targetSize, trimOrder);
    }

    /**
     * Given a directory and a sorting order, trim the list of files matching the
     * given filter to at most {@code targetSize}
     *
     * @param directory the directory to trim files in
     * @param filter    a filter selecting the files to trim/count
     * @param targetSize the target number of files to have in the directory
     * @param trimOrder a comparator of two {@link File} objects, such that comparator.compare(a, b) < 0
     *                  if a should be trimmed first before b.
     * @return the number of files remaining in the directory
     */
    static int trimFiles(File directory,
                         FilenameFilter filter,
                         int targetSize,
                         Comparator<File> trimOrder) {
        // listFiles gives null when the directory does not exist or cannot be read; that is
        // reported as 0 files.
        File[] result = directory.listFiles(filter);
        if (result == null) {
            return 0;
        }
        int toDelete = result.length;
        // After sorting, the earliest entries are deleted first until the count reaches
        // targetSize.
        Arrays.sort(result, trimOrder);
        for (File f : result) {
            // With targetSize at or above the file count, nothing is deleted; a negative
            // targetSize deletes all files.
            if (toDelete <= targetSize) {
                break;
            }
            // A failed delete is not checked, yet it still lowers the count, so the result can be
            // fewer than the files actually left.
            f.delete();
            --toDelete;
        }
        return toDelete;
    }
}
