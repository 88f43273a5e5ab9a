/*
 * Parses a song-list JSON response. The status from parseResultCode is returned unless it is
 * 65535. Otherwise each entry in array "s" passes its guid ("g") and long ("m") to the observer. A
 * JsonException yields 134 and a DbException, including one thrown by the observer, yields 116.
 */
package unnamed;

public final class SongJsonParser extends BaseJsonParser {

		public SongJsonParser(Analytics2 analytics) {
			super(analytics);
			Intrinsics.checkNotNullParameter(analytics, "analytics");
		}

		public final int parseSong(String jsonInput, Function2<? super Guid, ? super Long, Integer> observer) {
			Intrinsics.checkNotNullParameter(jsonInput, "jsonInput");
			Intrinsics.checkNotNullParameter(observer, "observer");

			try {
				if (false) {
					throw (JsonException) null;
				}
				if (false) {
					throw (DbException) null;
				}
				JsonObject response = new JsonObject(jsonInput);
				int status = this.parseResultCode(response);
				// 65535 is the continue value here and is also the result when every song is
				// accepted.
				if (status != 65535) {
					return status;
				}

				JsonArray songs = response.getArray("s");
				int size = songs.size();

				for(int i = 0; i < size; ++i) {
					JsonObject song = songs.get(i);
					Guid guid = new Guid(song.getString("g"));
					long modified = song.getLong("m");
					int result = ((Number)observer.invoke(guid, modified)).intValue();
					// If the observer returns 116 for the second song, the loop stops, later songs
					// are never passed on, and 116 is returned.
					if (result != 65535) {
						return result;
					}
				}

				return 65535;
			} catch (JsonException e) {
				return 134;
			} catch (DbException e) {
				return 116;
			}
		}
	}
