package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.ListIterator;

/**
 * Exports data in text format.
 */
public final class TextExporter implements ExportFormatter {
    /**
     * Creates a new TextExporter with the specified DAO.
     * 
     * @param dao The SongDao to use.
     */
    public TextExporter(final SongDao dao) {
        this.dao = dao;
    }

    /**
     * Formats a list of song-author entries as a favorites export.
     * 
     * @param list The list of song-author entries to format.
     * @return A formatted string representation of the favorites.
     */
    public String formatFavorites(final List<SongAuthorEntry> list) {
        final StringBuilder builder = new StringBuilder();
        
        // Build a formatted export of the favorites data
        builder.append("======%%FAVS_start%%======\n");

        // Emits a separator after every entry, including the last. An empty list gives only the
        // start and end markers.
        for (final SongAuthorEntry entry : list) {
            builder
                    .append("songguid=\"")
                    .append(entry.requireGuidSong())
                    .append("\";")
                    .append("\n")
                    .append("authorguid=\"")
                    .append(entry.requireGuidAuthor())
                    .append("\";")
                    .append("\n")
                    .append("======%%FAVS_sep%%======")
                    .append("\n");
        }

        builder.append("======%%FAVS_end%%======")
                .append("\n");

        return builder.toString();
    }

    /**
     * Formats a folder and its playlists as a setlists export.
     * 
     * @param playlistFolder The folder to format.
     * @param playlists The list of playlists in the folder.
     * @return A formatted string representation of the setlist.
     */
    public String formatSetlists(final GsFolder playlistFolder, final List<Playlist> playlists) {
        final StringBuilder builder = new StringBuilder();
        
        // Build a formatted export of the setlists data
        builder.append("======%%SETLISTS_start%%======\n");
        builder.append("setlistId=\"")
                .append(playlistFolder.getId())
                .append("\";")
                .append("\n")
                .append("setlistName=\"")
                .append(playlistFolder.getName())
                .append("\";")
                .append("\n");

        // The folder's id and name come once, before the loop; every playlist row is then followed
        // by its own separator.
        for (final Playlist playlist : playlists) {
            builder.append("songguid=\"")
                    .append(playlist.getGuidSong())
                    .append("\";")
                    .append("\n")
                    .append("authorguid=\"")
                    .append(playlist.getGuidAuthor())
                    .append("\";")
                    .append("\n")
                    .append("setlistNum=\"")
                    .append(playlist.getNum())
                    .append("\";")
                    .append("\n")
                    .append("======%%SETLISTS_sep%%======")
                    .append("\n");
        }

        builder.append("======%%SETLISTS_end%%======")
                .append("\n");

        return builder.toString();
    }

    /**
     * Formats a song-author entry as a export.
     * 
     * @param songAuthorEntry The song-author entry to format.
     * @return A formatted string representation of the song.
     */
    public String formatSong(final SongAuthorEntry songAuthorEntry) {
        // Build a formatted export of the song data
        final GsSong song = songAuthorEntry.getSongField();
        // Author and song are both required; either one being null throws NullPointerException.
        final Author author = songAuthorEntry.getAuthor();
        Language language = null;
        if (author == null) {
            throw new NullPointerException();
        }

        final String authorString = "author=\"" + author.getName() + "\";\n";
        final StringBuilder sb = new StringBuilder();

        if (song == null) {
            throw new NullPointerException();
        }

        final CharSequence songText = song.getComments();
        if (songText.length() != 0) {
            final List<String> songTextLines = StringsKt.split$default(songText, new String[]{"\n"}, false, 0, 6, null);
            List<String> trimmedTextLines = CollectionsKt.emptyList();

            // Drop trailing empty lines
            final ListIterator<String> iterator = songTextLines.listIterator(songTextLines.size());
            while (iterator.hasPrevious()) {
                if (iterator.previous().length() != 0) {
                    trimmedTextLines = CollectionsKt.take(songTextLines, iterator.nextIndex() + 1);
                    break;
                }
            }

            // Lyric lines get a # prefix, and a blank line follows the block whenever the text is
            // non-empty.
            for (final String lyricsLine : trimmedTextLines) {
                sb.append("#").append(lyricsLine).append("\n");
            }

            sb.append("\n");
        }

        final int langId = author.getLangId();
        // Only a positive langId triggers a lookup; otherwise, or when the lookup finds nothing,
        // the lang line is left out.
        if (langId > 0) {
            language = this.dao.getLanguage(langId);
        }
        final String langString = language != null ? "lang=\"" + language.getCode() + "\";\n" : "";

        // The header fields come first, then the raw song content, then the #-prefixed lyrics.
        return authorString + "authorguid=\"" + author.getGuid() + "\";\nsongguid=\"" + song.getGuid() + "\";\n"
                + langString + "system=\"" + song.isSystem() + "\";\nsong=\"" + song.getName()
                + "\";\ndelay=\"" + song.getDelay() + "\";\nduration=\"" + song.getDuration()
                + "\";\nsender=\"" + song.getSender() + "\";\n" + song.getText() + "\n" + sb;
    }

    private final SongDao dao;
}
