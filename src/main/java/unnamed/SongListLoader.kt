/*
 * Turns a list of guid pairs into song entries, trimming each text in place and skipping entries
 * that have no song field or no text.
 */
package unnamed

public object SongListLoader : (List<Pair<Guid, Guid>>, SongDao) -> List<SongAuthorEntry> {

    // Loads the songs, trims their text and skips songs without text
    public override fun invoke(arg: List<Pair<Guid, Guid>>, dao: SongDao): List<SongAuthorEntry> {
        val result = mutableListOf<SongAuthorEntry>()
        // A blank text is kept and trimmed to empty; only a null field or null text drops the
        // entry.
        dao.getEntries(arg).forEach { song ->
            val kept = song.songField?.let { field -> field.text?.let { field to it } }?.let { (field, text) ->
                field.text = text.trim()
                song
            }
            if (kept != null) {
                result.add(kept)
            }
        }
        return result
    }
}
