/*
 * Parses a JSON string that holds a result code, a folder array "f" and a playlist array "s". Each
 * parsed folder, and then each playlist, is handed to a callback supplied by the caller. Parsing
 * stops at the first code other than success, whether it comes from the response itself or from a
 * callback's return value. Any exception becomes code 152.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class JsonFolderParser extends BaseJsonParser {
   private final Base64Coder base64Coder;

   public JsonFolderParser(Base64Coder base64Coder, Analytics2 analytics) {
      super(analytics);
      Intrinsics.b(base64Coder, "base64Coder");
      Intrinsics.b(analytics, "analytics");
      this.base64Coder = base64Coder;
   }

   // 65535 means "no error"; any other value is returned as the result code.
   public final int parseFoldersAndPlaylists(String jsonInput, Function1<? super GsFolder, Integer> folderParsed,
         Function1<? super Playlist, Integer> playlistDataParsed) {
      Intrinsics.b(jsonInput, "jsonInput");
      Intrinsics.b(folderParsed, "folderParsed");
      Intrinsics.b(playlistDataParsed, "playlistDataParsed");
      try {
         JsonObject json = new JsonObject(jsonInput);
         int status = this.parseResultCode(json);
         if (status != 65535) {
            return status;
         }

         JsonArray folders = json.getArray("f");
         int folderCount = folders.size();
         for (int i = 0; i < folderCount; ++i) {
            // All folders are passed before any playlist. If the callback returns 3 for the second
            // folder, for example, the call returns 3 and skips the remaining folders and every
            // playlist.
            int result = ((Number) folderParsed.invoke(JsonResultParser.INSTANCE.parse(folders.get(i), this.base64Coder))).intValue();
            if (result != 65535) {
               return result;
            }
         }

         JsonArray playlists = json.getArray("s");
         int playlistCount = playlists.size();
         for (int i = 0; i < playlistCount; ++i) {
            int result = ((Number) playlistDataParsed.invoke(PlaylistParser.INSTANCE.parse(playlists.get(i)))).intValue();
            if (result != 65535) {
               return result;
            }
         }

         return 65535;
      } catch (Exception e) {
         return 152;
      }
   }
}
