/*
 * Searches songs for one fixed text in one of five modes. Mode 0 looks up by name, applying a few
 * built-in aliases and merging neighbouring duplicates. Modes 1 to 4 pass different strict and
 * partial flag pairs to dao.search.
 */
package unnamed

import java.util.Locale

public class SongSearcher(private val dao: SongDao, private val searchText: String) {

    /**
     * A few lower-cased queries are swapped for their stored spelling with dots or hyphens; any
     * other query is searched as typed.
     */
    private fun findSongsWithAliases(name: String): List<SongAuthorEntry> {
        var searchName = name
        when (name.lowercase(Locale.getDefault())) {
            "сумерки" -> {
                searchName = "С.У.М.Е.Р.К.И"
            }
            "stalker" -> {
                searchName = "S.T.A.L.K.E.R"
            }
            "sts" -> {
                searchName = "S.T.S."
            }
            "би2" -> {
                searchName = "Би-2"
            }
            "wasp" -> {
                searchName = "W.A.S.P."
            }
            "ломо" -> {
                searchName = "Л.О.М.О"
            }
        }
        // Songs whose language is disabled are filtered out before duplicates are merged.
        val disabledLangIds = dao.disabledLangIds
        val songs = dao.findByName(searchName, true).filter { song ->
            !disabledLangIds.contains(song.getLangId())
        }.toMutableList()
        // Drop repeated names that follow each other, keeping the first entry of each run
        val iterator = songs.iterator()
        var previous = if (iterator.hasNext()) iterator.next() else null
        while (iterator.hasNext()) {
            val current = iterator.next()
            // Only neighbouring duplicates merge, so this relies on findByName's order. If any
            // dropped copy is inactive, the kept one becomes inactive, e.g. A, A (inactive), B
            // gives A (inactive), B.
            if (previous != null && previous.name == current.name) {
                if (!current.isActive) {
                    previous.isActive = false
                }
                iterator.remove()
            } else {
                previous = current
            }
        }
        return songs.map { song -> SongAuthorEntry(song) }
    }

    private fun searchSongs(text: String, strictMatch: Boolean, partialMatch: Boolean): List<SongAuthorEntry> {
        // A strict, non-partial query shorter than three characters returns nothing without
        // querying, e.g. "ab" in mode 4.
        if (strictMatch && !partialMatch && text.length < 3) {
            return emptyList()
        }
        return dao.search(text, partialMatch, strictMatch, true)
    }

    /**
     * Modes 1 to 4 map to (strict, partial) flag pairs: 1 is (false, true), 2 is (false, false), 3
     * is (true, true) and 4 is (true, false). Any other mode returns null.
     */
    public fun searchByMode(mode: Int): List<SongAuthorEntry>? {
        return when (mode) {
            0 -> findSongsWithAliases(searchText)
            1 -> searchSongs(searchText, false, true)
            2 -> searchSongs(searchText, false, false)
            3 -> searchSongs(searchText, true, true)
            4 -> searchSongs(searchText, true, false)
            else -> null
        }
    }
}
