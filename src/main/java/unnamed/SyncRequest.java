/*
 * Describes what a sync should fetch as one of five nested kinds, each with a fixed tag read
 * through getTag(). SongGuidsRequest carries Guid pairs and PlaylistRequest integer ids; the
 * favorites, all-songs and empty kinds carry no data and are single shared instances.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public abstract class SyncRequest {
    private final String tag;

    public static final class SongGuidsRequest extends SyncRequest {
        private final List<Pair<Guid, Guid>> guids;

        public SongGuidsRequest(List<Pair<Guid, Guid>> guids) {
            super("gssa", null);
            Intrinsics.checkNotNullParameter(guids, "guids");
            this.guids = guids;
        }

        public final List<Pair<Guid, Guid>> getGuids() {
            return this.guids;
        }
    }

    public static final class PlaylistRequest extends SyncRequest {
        private final List<Integer> ids;

        public PlaylistRequest(List<Integer> ids) {
            super("gspl", null);
            Intrinsics.checkNotNullParameter(ids, "ids");
            this.ids = ids;
        }

        public final List<Integer> getIds() {
            return this.ids;
        }
    }

    public static final class FavoritesRequest extends SyncRequest {
        /**
         * Shared instance; the private constructor keeps others from being created.
         */
        public static final FavoritesRequest INSTANCE = new FavoritesRequest();

        private FavoritesRequest() {
            super("gsfav", null);
        }
    }

    public static final class AllSongsRequest extends SyncRequest {
        public static final AllSongsRequest INSTANCE = new AllSongsRequest();

        private AllSongsRequest() {
            super("gsma", null);
        }
    }

    public static final class EmptyRequest extends SyncRequest {
        public static final EmptyRequest INSTANCE = new EmptyRequest();

        private EmptyRequest() {
            super("", null);
        }
    }

    private SyncRequest(String tag) {
        this.tag = tag;
    }

    /**
     * The marker argument is ignored; this constructor only forwards the tag.
     */
    public SyncRequest(String tag, DefaultConstructorMarker marker) {
        this(tag);
    }

    public final String getTag() {
        return this.tag;
    }
}
