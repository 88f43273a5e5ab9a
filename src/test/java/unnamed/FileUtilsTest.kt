package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FileUtilsTest {
    @Test
    fun importAndExportFilesGoToTheFolderOfTheirExtension() {
        assertEquals("gs/playlist", getFolderForExtension("/sdcard/list.gspl"))
        assertEquals("gs/fav", getFolderForExtension("fav.gsfav"))
        assertNull(getFolderForExtension("song.txt"))
        assertEquals("", getExtension("noext"))
        assertEquals("", getFileName("noslash"))
    }
}
