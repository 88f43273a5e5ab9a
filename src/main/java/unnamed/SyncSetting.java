package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SyncSetting {
	/**
	 * Database version number
	 */
	EDbVersion(1),

	/**
	 * Date of last sync of songs
	 */
	EServerSyncSongsTime(4),

	EServerSyncAccordsTime(7),

	EServerSyncSedsTime(9),

	EServerSyncAedsTime(10),

	EServerSyncMsdsTime(11),

	/**
	 * Date of last sync of folders
	 */
	EServerSyncFoldersTime(12),

	/**
	 * Date of last sync of playlists
	 */
	EServerSyncPlaylistsTime(13),

	/**
	 * Date of last sync of own songs
	 */
	EServerSyncOwnSongsTime(14);

	/**
	 * Holds the code look-up.
	 */
	public static final Companion Companion = new Companion(null);
	private final int code;

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * @param code {@link SyncSetting#getCode()}
		 */
		public final SyncSetting fromCode(int code) {
			try {
				for (SyncSetting setting : SyncSetting.values()) {
					if (setting.getCode() == code) {
						return setting;
					}
				}

				// Unknown codes fail with a DbException of code 3008.
				throw new DbException(3008, null, "Can't parse setting " + code, 2, null);
			} catch (Throwable e) {
				// Rethrows the original throwable unchanged, without wrapping.
				throw rethrow(e);
			}
		}

		// Rethrows a checked exception without declaring it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// Generic erasure makes this cast unchecked, so a checked exception passes out
			// undeclared.
			throw (T) thrown;
		}
	}

	/**
	 * @return the code of this setting
	 */
	public final int getCode() {
		return code;
	}

	SyncSetting(int code) {
		this.code = code;
	}
}
