/*
 * Checks the file-name helpers: .gspl and .gsfav names map to the app's own MIME types, other
 * extensions map to null, and a name without a dot or a slash gives an empty part.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FileUtilsTest {
    @Test
    fun importAndExportFilesGetTheMimeTypeOfTheirExtension() {
        assertEquals("gs/playlist", getMimeTypeForExtension("/sdcard/list.gspl"))
        assertEquals("gs/fav", getMimeTypeForExtension("fav.gsfav"))
        assertNull(getMimeTypeForExtension("song.txt"))
        assertEquals("", getExtension("noext"))
        assertEquals("", getFileName("noslash"))
    }
}
