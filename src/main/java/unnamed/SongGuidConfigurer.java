/*
 * Writes the song id into the task's ScreenData under SongId; receiveSongGuid passes it to
 * startTask, and apply casts the argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SongGuidConfigurer extends Lambda implements Converter2 {
    final int songId;

    SongGuidConfigurer(int songId) {
        super(1);
        this.songId = songId;
    }

    @Override
    public Object apply(Object o) {
        configure((ScreenData) o);
        return Unit.INSTANCE;
    }

    public final void configure(ScreenData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        data.put(ExtraKey.SongId, songId);
    }

}
