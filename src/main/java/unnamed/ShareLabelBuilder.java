/*
 * Two-argument function object, used through its single INSTANCE, that turns a triple of
 * SyncRequest, playlists label and favourites label, plus a SongDao, into the title of a share.
 * invoke casts its untyped arguments and calls buildLabel, which branches on the request's subtype
 * and reads names from the dao where one item is named.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class ShareLabelBuilder extends Lambda implements Function2 {
    public static final ShareLabelBuilder INSTANCE = new ShareLabelBuilder();

    ShareLabelBuilder() {
        // The 2 passed to Lambda is the function's arity, matching the two parameters of invoke.
        super(2);
    }

    /**
     * Picks the share title: a single song gives its own name (an author alone, the author's), a
     * single playlist its own name, several playlists or favorites use the passed labels.
     */
    public final String buildLabel(Triple<? extends SyncRequest, String, String> arg, SongDao dao) {
        Intrinsics.b(arg, "arg");
        Intrinsics.b(dao, "dao");
        SyncRequest request = arg.getFirst();
        if (request instanceof SyncRequest.SongGuidsRequest) {
            // More than one guid pair gives the fixed word "songs"; an empty list reaches get(0)
            // below and throws IndexOutOfBoundsException.
            if (((SyncRequest.SongGuidsRequest)request).getGuids().size() > 1) {
                return "songs";
            } else {
                Pair<Guid, Guid> pp = (Pair<Guid, Guid>)((SyncRequest.SongGuidsRequest)request).getGuids().get(0);

                PathLike parent;
                Guid folderGuid = pp.getFirst();
                // The pair is (song, author): the song's own name, or without a song the author's.
                if (folderGuid != null) {
                    parent = dao.getSong(folderGuid);
                    if (parent == null) {
                        Intrinsics.a();
                    }
                } else {
                    parent = dao.findAuthor(pp.getSecond());
                    if (parent == null) {
                        Intrinsics.a();
                    }
                }

                return parent.getName();
            }
        } else if (request instanceof SyncRequest.PlaylistRequest) {
            List<Integer> ids = ((SyncRequest.PlaylistRequest)request).getIds();
            // Zero and one id both take this branch, so an empty id list fails at get(0); two or
            // more ids return the playlists label from the triple.
            if (ids.size() <= 1) {
                GsFolder playlist = dao.getFolder(((Number)ids.get(0)).intValue());
                if (playlist == null) {
                    Intrinsics.a();
                }

                return playlist.getName();
            } else {
                return arg.getSecond();
            }
        } else if (request instanceof SyncRequest.FavoritesRequest) {
            // Favourites always use the third element of the triple, whatever the request holds.
            return arg.getThird();
        } else if (request instanceof SyncRequest.AllSongsRequest) {
            // An all-songs request is rejected with IllegalArgumentException rather than given a
            // title.
            throw new IllegalArgumentException("Never happens");
        } else if (request instanceof SyncRequest.EmptyRequest) {
            // An empty request yields an empty title instead of an error.
            return "";
        } else {
            // Reached only by a SyncRequest subtype that none of the branches above names.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Object invoke(Object arg, Object dao) {
        // Unchecked casts: arguments of another type fail here with ClassCastException before
        // buildLabel runs.
        return this.buildLabel((Triple)arg, (SongDao)dao);
    }
}
