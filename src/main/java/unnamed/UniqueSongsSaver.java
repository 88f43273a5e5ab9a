/*
 * Removes each distinct song of the list once for removeSongs, which then emits sharedSongsSignal.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.HashSet;
import java.util.List;

final class UniqueSongsSaver extends Lambda implements Function2 {
	public static final UniqueSongsSaver INSTANCE = new UniqueSongsSaver();

	UniqueSongsSaver() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		invoke((List) arg, (SongDao) dao);
		return Unit.INSTANCE;
	}

	public final void invoke(List<GsSong> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		HashSet ids = new HashSet<>();
		for (GsSong song : arg) {
			Guid guid = song.getGuid();
			// Null guids and repeated guids are skipped, so songs with guids g1, g1 and g2 lead to
			// two removeSong calls.
			if (guid != null && !ids.contains(guid)) {
				ids.add(guid);
				dao.removeSong(song);
			}
		}
	}
}
