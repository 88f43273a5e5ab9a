/*
 * Sends a song and its author through a real Parcel, the way fragment arguments travel, and checks
 * that every field the viewer reads comes back. The guids are fresh and the notation and system
 * flag are not the defaults, so a field that is dropped or reset on the way shows up as a
 * mismatch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A song tapped in a list reaches the viewer as a screen argument: ScreenData.setSong puts it into
 * the fragment's Bundle, which Android parcels, and the viewer reads it back with toDataBundle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SongArgsTest {

    @Test
    public void songSurvivesTheArgumentsParcel() {
        GsSong song = new GsSong();
        song.setGuid(new Guid());
        song.setName("Song");
        song.setText("Am C\nline");
        song.setNotation(Notation.EGerman);
        Author author = new Author();
        author.setGuid(new Guid());
        author.setName("Author");
        author.setSystem(true);
        ScreenData data = new ScreenData();
        data.setSong(new SongAuthorEntry(song, author));

        // Writing and reading the Bundle forces the stored entry through parcelling, which a
        // Bundle passed around in memory would never do.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(data.build().getBundle());
        // Reading has to start from the beginning of what was just written.
        parcel.setDataPosition(0);
        // The test's class loader is passed so the app's own classes can be found when the
        // Bundle's contents are read.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        SongAuthorEntry read = UiExtensionsKt.toDataBundle(bundle).getSong();
        assertEquals(song.getGuid(), read.getGuidSong());
        assertEquals(author.getGuid(), read.getGuidAuthor());
        assertEquals("Am C\nline", read.getSongField().getText());
        assertEquals(Notation.EGerman, read.getSongField().getNotation());
        assertEquals("Author", read.getAuthor().getName());
        assertEquals(true, read.getAuthor().isSystem());
    }
}
