/*
 * Caches parsed chords by chord string for the current song's notation. loadSong asks the detector
 * for the song's transposer and stores the song's transpose number. A transposer that differs from
 * the current one empties the cache, so chords are rebuilt under the new notation. getChordBuffer
 * builds missing entries on first request and stamps every returned chord with the stored number,
 * so loadSong should run before chords are requested.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.NonNull;

import java.util.HashMap;
import unnamed.SongSplitter.SplittedSong;

public final class ChordNotationCache {

  private final HashMap<String, Chord> chordBuffers;
  private AccordTransposer notation;

  private final NotationDetector notationDetector;

  private int tempo;

  public ChordNotationCache(Notation defaultUserNotation) {
    Intrinsics.checkNotNullParameter(defaultUserNotation, "defaultUserNotation");
    this.chordBuffers = new HashMap();

    this.notationDetector = new NotationDetector(defaultUserNotation);

    AccordTransposer.Companion companion = AccordTransposer.Companion;
    Notation defaultNotation = Notation.EDefault;
    // Until loadSong runs, chords are built with EDefault as both input and user notation.
    this.notation = new AccordTransposer(defaultNotation, defaultNotation);
  }

  private final void setNotation(AccordTransposer p) {
    // The comparison uses equals, so loading a song whose transposer is equal to the current one
    // keeps the cached chords.
    if (!Intrinsics.areEqual(p, this.notation)) {
      chordBuffers.clear();
    }

    this.notation = p;
  }

  public final AccordTransposer getNotation() {
    return this.notation;
  }

  public final Chord getChordBuffer(String accord) {
    Intrinsics.checkNotNullParameter(accord, "accord");
    Chord chord = (Chord)this.chordBuffers.get(accord);
    if (chord == null) {
      Chord created = this.notation.chord(accord);
      this.chordBuffers.put(accord, created);
      chord = created;
    }

    Intrinsics.checkNotNullExpressionValue(chord, "buffer[accord] ?: accord…\t\tbuffer[accord] = it\n\t\t}");
    Chord buffer = chord;
    // The number is set on cache hits too, so a shared cached chord always carries the latest
    // loadSong value.
    buffer.setNumber(this.tempo);
    return buffer;
  }

  public final void loadSong(@NonNull SplittedSong song) {
    Intrinsics.checkNotNullParameter(song, "song");

    setNotation(notationDetector.detectSongNotation(song));

    this.tempo = song.getTransposeNum();
  }
}
