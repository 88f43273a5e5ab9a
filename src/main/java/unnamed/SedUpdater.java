/*
 * Updates one Sed row via dao.updateSed. updateSedFlags runs it on mainDbThread, then sets
 * songGuidSignal to the Sed's guid.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SedUpdater extends Lambda implements Function2 {
	public static final SedUpdater INSTANCE = new SedUpdater();

	SedUpdater() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		invoke((Sed) arg, (SongDao) dao);
		return Unit.INSTANCE;
	}

	public final void invoke(Sed arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		dao.updateSed(arg);
	}
}
