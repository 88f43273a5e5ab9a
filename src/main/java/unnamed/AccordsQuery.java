/*
 * Loads chords for the Triple of name, instrument and notation that loadAlbums builds, by passing
 * its three parts in order to a new AccordLoader and returning loadChords().
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class AccordsQuery extends Lambda implements Function2 {
	public static final AccordsQuery INSTANCE = new AccordsQuery();

	AccordsQuery() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		return invoke((Triple) arg, (SongDao) dao);
	}

	public final List<Accord> invoke(Triple<String, ? extends Instrument, ? extends Notation> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		return new AccordLoader(dao, arg.getFirst(), arg.getSecond(), arg.getThird()).loadChords();
	}
}
