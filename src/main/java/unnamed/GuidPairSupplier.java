/*
 * Supplies the Pair of song guid and author guid that SongAuthorQuery reads as first and second;
 * loadSongAuthor passes a new supplier for each requested entry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuidPairSupplier extends Lambda<Pair<? extends Guid, ? extends Guid>> implements Function0<Pair<? extends Guid, ? extends Guid>> {
	final Guid songGuid;
	final Guid authorGuid;

	GuidPairSupplier(Guid songGuid, Guid authorGuid) {
		super(0);
		this.songGuid = songGuid;
		this.authorGuid = authorGuid;
	}

	@Override
	public final Pair<Guid, Guid> invoke() {
		return new Pair<>(this.songGuid, this.authorGuid);
	}
}
