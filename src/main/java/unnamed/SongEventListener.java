/*
 * Receives parsed song events in turn: a header with a reset reason, track lists and chord data
 * read from a ByteSource. NO_OP returns true everywhere and ignores every event, but its onData
 * still calls skip on the source with dataFlags.
 */
package unnamed;

import java.util.List;

public interface SongEventListener {
    SongEventListener NO_OP = new SongEventListener() {
        @Override
        public void onHeader(int songFlags, ResetReason reason) {
        }

        @Override
        public boolean onTracks(int songFlags, List<Track> tracks) {
            return true;
        }

        @Override
        public boolean onTracksFlagged(int songFlags, List<Track> tracks, boolean subsequent) {
            return true;
        }

        @Override
        public boolean onData(int chordFlags, ByteSource source, int dataFlags, boolean subsequent) {
            // Skipping consumes the data that was ignored, so later reads start past it.
            source.skip(dataFlags);
            return true;
        }
    };

    void onHeader(int songFlags, ResetReason reason);

    boolean onTracks(int songFlags, List<Track> tracks);

    boolean onTracksFlagged(int songFlags, List<Track> tracks, boolean subsequent);

    boolean onData(int chordFlags, ByteSource source, int dataFlags, boolean subsequent);
}
