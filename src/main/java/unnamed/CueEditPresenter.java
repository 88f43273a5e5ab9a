/*
 * Copies the song's fields into editable values when it is built, lets the view read and set them
 * one by one, and compares them against the unchanged SongAuthorEntry to tell whether anything was
 * edited. Delay and duration stay as text, so input that does not parse as a number is kept as
 * typed. saveState and restoreState move all six values through a ScreenData under ExtraKey names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The song being edited: the entry it started from and the values entered so far (delay and
 * duration as typed text, the notation as its position in getNotationValues2), kept while views
 * come and go and across saved state.
 */
public final class CueEditPresenter extends BaseScreenPresenter {
    /**
     * Position i of the notation list stands for NOTATIONS[i]; SongEditPresenter maps it back.
     */
    private static final Notation[] NOTATIONS = {Notation.EUnknown, Notation.EDefault, Notation.EGerman, Notation.ESpanish, Notation.EPolish};

    private final SongListViewModel dbInteractor;
    private final SongAuthorEntry song;
    private String name;
    private String text;
    private String delay;
    private String duration;
    private String comments;
    private int position;

    public CueEditPresenter(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, SongAuthorEntry song) {
        super(gsContext, appPreferences, analytics);
        this.dbInteractor = dbInteractor;
        this.song = song;
        GsSong field = song.getSongField();
        this.name = field.getName();
        this.text = field.getText();
        this.delay = String.valueOf(field.getDelay());
        this.duration = String.valueOf(field.getDuration());
        this.comments = field.getComments();
        // A notation missing from NOTATIONS maps to position 0, so it shows as EUnknown.
        this.position = positionOf(field.getNotation());
    }

    /**
     * A linear search over five entries that returns the first match. It returns 0 when nothing
     * matches, for example when notation is null.
     */
    private static int positionOf(Notation notation) {
        for (int i = 0; i < NOTATIONS.length; i++) {
            if (NOTATIONS[i] == notation) {
                return i;
            }
        }
        return 0;
    }

    public SongAuthorEntry getSong() {
        return song;
    }

    /**
     * Builds a new list on each call, in NOTATIONS order, so entry i of what the view shows
     * matches position i. The names come from the current localizer.
     */
    public List<String> getNotationValues2() {
        List<String> values = new ArrayList<>();
        for (Notation notation : NOTATIONS) {
            values.add(NameFormatter.getNotationName(getLocalizer2(), notation));
        }
        return values;
    }

    /**
     * True when any entered value differs from the song the editing started from.
     */
    public boolean isChanged() {
        GsSong field = song.getSongField();
        // Delay and duration compare as text against String.valueOf of the stored numbers. Typing
        // 05 for a stored 5 therefore counts as a change.
        return !name.equals(field.getName()) || !text.equals(field.getText())
                || !delay.equals(String.valueOf(field.getDelay()))
                || !duration.equals(String.valueOf(field.getDuration()))
                || !comments.equals(field.getComments()) || position != positionOf(field.getNotation());
    }

    /**
     * Stores the edited entry: a song already in the database is updated, any other is added.
     */
    public Observable2<SongAuthorEntry> save(SongAuthorEntry edited) {
        // Only edited is stored; the presenter's own fields are not read here. The caller must
        // copy the entered values into edited first.
        return dbInteractor.updateSongAttributes(edited);
    }

    /**
     * Writes all six values, including the notation position, so that restoreState can rebuild the
     * edit after the view is recreated.
     */
    public void saveState(ScreenData bundle) {
        bundle.putString(ExtraKey.Name, name);
        bundle.putString(ExtraKey.Text, text);
        bundle.putString(ExtraKey.Delay, delay);
        bundle.putString(ExtraKey.Duration, duration);
        bundle.putString(ExtraKey.Comments, comments);
        bundle.putInt(ExtraKey.Position, position);
    }

    /**
     * A bundle without saved values leaves the ones taken from the song.
     */
    public void restoreState(ScreenData bundle) {
        // Only Name is tested. saveState always writes all six keys, so the others are read along
        // with it. position falls back to 0 when it is missing.
        if (bundle.has(ExtraKey.Name)) {
            name = bundle.getString(ExtraKey.Name);
            text = bundle.getString(ExtraKey.Text);
            delay = bundle.getString(ExtraKey.Delay);
            duration = bundle.getString(ExtraKey.Duration);
            comments = bundle.getString(ExtraKey.Comments);
            position = bundle.getInt(ExtraKey.Position, 0);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
