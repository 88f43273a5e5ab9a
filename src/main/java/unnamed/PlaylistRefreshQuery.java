/*
 * Refreshes a list of song-author entries against one song guid by giving both halves of the Pair
 * to a PlaylistEntryUpdater and returning refreshEntries(); resolveSongList runs it under key
 * "rssl".
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class PlaylistRefreshQuery extends Lambda implements Function2 {
	public static final PlaylistRefreshQuery INSTANCE = new PlaylistRefreshQuery();

	PlaylistRefreshQuery() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		return invoke((Pair) arg, (SongDao) dao);
	}

	public final List<SongAuthorEntry> invoke(Pair<Guid, ? extends List<SongAuthorEntry>> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		return new PlaylistEntryUpdater(dao, arg.getFirst(), arg.getSecond()).refreshEntries();
	}
}
