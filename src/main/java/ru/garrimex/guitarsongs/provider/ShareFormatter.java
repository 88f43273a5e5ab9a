/*
 * Turns a share request into song text, appending it to a caller's StringBuilder through a
 * TextExporter built on the given DAO. format picks one of three paths by request type: listed
 * song GUIDs, playlists by folder id, or all favourites. Any other request type appends nothing.
 * The playlist and favourites paths first load each entry's song and author from the DAO, then add
 * a block for the folder or the favourites list after the songs.
 */
package ru.garrimex.guitarsongs.provider;

import java.util.Iterator;
import java.util.List;

import unnamed.Intrinsics;
import unnamed.GsFolder;
import unnamed.Playlist;
import unnamed.SongAuthorEntry;
import unnamed.SongDao;
import unnamed.SyncRequest;
import unnamed.TextExporter;

public final class ShareFormatter {
   public static final ShareFormatter INSTANCE = new ShareFormatter();

   private ShareFormatter() {
   }

   /**
    * Writes every favourite song with its author and text, then the favorites block for the same list.
    */
   private final void appendAllSongs(SongDao dbDao, StringBuilder sb) {
      TextExporter exporter = new TextExporter(dbDao);
      List<SongAuthorEntry> allSongs = dbDao.getFavouriteSongs();

      for (SongAuthorEntry song : allSongs) {
         // Each entry is filled before formatting; the same filled list is then passed to
         // formatFavorites.
         song.setSong(dbDao.getSong(song.requireGuidSong()));
         song.setAuthor(dbDao.findAuthor(song.requireGuidAuthor()));
         sb.append(exporter.formatSong(song));
      }

      String formatFavorites = exporter.formatFavorites(allSongs);
      sb.append(formatFavorites);
   }

   private final void appendSongsByIds(SongDao dbDao, StringBuilder sb, SyncRequest.PlaylistRequest request) {
      TextExporter exporter = new TextExporter(dbDao);

      // Each id both lists a folder's playlist entries and fetches the folder, so one folder's
      // songs are followed by its setlist block.
      for (Number id : request.getIds()) {
         int element = id.intValue();
         List<Playlist> items = dbDao.getPlaylists(element);

         for (Playlist item : items) {
            item.setSong(dbDao.getSong(item.getGuidSong()));
            item.setAuthor(dbDao.findAuthor(item.getGuidAuthor()));
            sb.append(exporter.formatSong(new SongAuthorEntry(item.getSong(), item.getAuthor())));
         }

         GsFolder setlist = dbDao.getFolder(element);
         // A missing folder throws a NullPointerException and abandons the remaining ids; text
         // already appended stays in the builder.
         if (setlist == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         String formatSetlists = exporter.formatSetlists(setlist, items);
         sb.append(formatSetlists);
      }
   }

   private final void appendSongsByLetters(SongDao dbDao, StringBuilder sb, SyncRequest.SongGuidsRequest request) {
      TextExporter exporter = new TextExporter(dbDao);
      // Entries are formatted as the DAO returns them, with no song or author lookup and no
      // closing block.
      Iterator<SongAuthorEntry> iterator = dbDao.getEntries(request.getGuids()).iterator();

      while (iterator.hasNext()) {
         sb.append(exporter.formatSong(iterator.next()));
      }

   }

   public final void format(SongDao dao, StringBuilder builder, SyncRequest shareItems) {
      Intrinsics.checkNotNullParameter(dao, "dao");
      Intrinsics.checkNotNullParameter(builder, "builder");
      Intrinsics.checkNotNullParameter(shareItems, "shareItems");
      if (shareItems instanceof SyncRequest.SongGuidsRequest) {
         this.appendSongsByLetters(dao, builder, (SyncRequest.SongGuidsRequest) shareItems);
      } else if (shareItems instanceof SyncRequest.PlaylistRequest) {
         this.appendSongsByIds(dao, builder, (SyncRequest.PlaylistRequest) shareItems);
      } else if (shareItems instanceof SyncRequest.FavoritesRequest) {
         this.appendAllSongs(dao, builder);
      }

   }
}
