/*
 * Writes one song-author entry via updateSongAuthor. updateSongTags runs it on mainDbThread and
 * then emits sharedSongsSignal, which the song list tasks observe.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SongAuthorSaver extends Lambda implements Function2 {
	public static final SongAuthorSaver INSTANCE = new SongAuthorSaver();

	SongAuthorSaver() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		invoke((SongAuthorEntry) arg, (SongDao) dao);
		return Unit.INSTANCE;
	}

	public final void invoke(SongAuthorEntry arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		dao.updateSongAuthor(arg);
	}
}
