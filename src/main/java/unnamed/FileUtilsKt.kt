/*
 * Derives an extension, a file name and a MIME type from path text; a null path gives empty
 * strings, or null for the MIME type.
 */
@file:JvmName("FileUtilsKt")
package unnamed

fun getExtension(path: String?): String {
    if (path == null) return ""
    val i = path.lastIndexOf('.')
    return if(i < 0) "" else path.substring(i + 1)
}


fun getFileName(path: String?): String {
    if (path == null) return ""
    val i = path.lastIndexOf('/')
    // Without a slash the result is empty, so "song.gs" gives "" rather than the name.
    return if(i < 0) "" else path.substring(i + 1)
}


/**
 * Returns null for extensions that have no MIME type mapped.
 */
fun getMimeTypeForExtension(path: String?): String? {
    return when (getExtension(path)) {
        "gs", "gs2" -> "gs/backup"
        "bin" -> "file/bin"
        "gsma" -> "gs/ma"
        "gspl" -> "gs/playlist"
        "gssa" -> "gs/sa"
        "gsfav" -> "gs/fav"
        else -> null
    }
}
