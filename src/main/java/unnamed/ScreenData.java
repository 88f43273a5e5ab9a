/*
 * Wraps an ArgsBundle and reads and writes it under ExtraKey names, turning each key into a string
 * with toString. Several methods are aliases that reach the same entry: getString,
 * getOptionalString and getText; getList and getStringList; has and hasExtra. Typed items such as
 * songs, folders and news go through putItem and the matching ArgsBundle getter instead of a key.
 * The result code lives in a field outside the bundle, starts at 0 and is not part of build's
 * output.
 */
package unnamed;

import java.util.List;

/**
 * The values that screens, routers and tasks hand to each other (fragment arguments, screen
 * results, task results), kept in an ArgsBundle under ExtraKey names, plus the result code of the
 * screen that returned them (65535 for success).
 */
public class ScreenData {
    private final ArgsBundle args;
    private int resultCode;

    public ScreenData() {
        this(new ArgsBundle());
    }

    public ScreenData(ArgsBundle args) {
        Intrinsics.checkNotNullParameter(args, "args");
        this.args = args;
    }

    public final ArgsBundle build() {
        return args;
    }

    public final int getResult() {
        return resultCode;
    }

    public final void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public final boolean has(ExtraKey key) {
        // Checks the underlying Bundle, so a key stored with a null value still counts as present.
        return args.getBundle().containsKey(key.toString());
    }

    public final boolean hasExtra(ExtraKey key) {
        return has(key);
    }

    public final Object get(ExtraKey key) {
        return args.getBundle().get(key.toString());
    }

    public final Object getObject(ExtraKey key) {
        return get(key);
    }

    @SuppressWarnings("unchecked")
    public final <T> T getExtra(ExtraKey key) {
        // Unchecked cast: a wrong T fails with ClassCastException only where the caller uses the
        // value.
        return (T) get(key);
    }

    /**
     * Throws when the value is missing.
     */
    @SuppressWarnings("unchecked")
    public final <T> T getNonNullValue(ExtraKey key) {
        // An absent key and a key stored with null both throw.
        Object value = get(key);
        if (value == null) {
            throw new IllegalStateException("No value for " + key);
        }
        return (T) value;
    }

    public final String getString(ExtraKey key) {
        return args.getString(key.toString());
    }

    public final String getOptionalString(ExtraKey key) {
        return args.getString(key.toString());
    }

    public final String getText(ExtraKey key) {
        return args.getString(key.toString());
    }

    public final int getInt(ExtraKey key, int defaultValue) {
        return args.getInt(key.toString(), defaultValue);
    }

    public final boolean getBoolean(ExtraKey key) {
        return args.getBoolean(key.toString());
    }

    public final List<String> getList(ExtraKey key) {
        return args.getStringList(key.toString());
    }

    public final List<String> getStringList(ExtraKey key) {
        return args.getStringList(key.toString());
    }

    /**
     * Lists are stored as string lists, any other value as ArgsBundle.putExtra stores it.
     */
    @SuppressWarnings("unchecked")
    public final void put(ExtraKey key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Every List value takes the string-list path, so callers must pass lists of strings.
        if (value instanceof List) {
            args.putStringList(key.toString(), (List<String>) value);
        } else {
            args.putExtra(key.toString(), value);
        }
    }

    /**
     * Stores a value under the key of its type, as ArgsBundle.putItem does.
     */
    public final <T> void put(T value) {
        args.putItem(value);
    }

    public final void putString(ExtraKey key, String value) {
        put(key, value);
    }

    public final void putInt(ExtraKey key, int value) {
        // Boxes the int and goes through put, so it ends up in putExtra.
        put(key, value);
    }

    public final void putBoolean(ExtraKey key, boolean value) {
        put(key, value);
    }

    public final void putEnum(ExtraKey key, Enum<?> value) {
        put(key, value);
    }

    public final void setFlag(ExtraKey key) {
        // Stores true under the key, which getBoolean then reads back.
        put(key, true);
    }

    public final void setErrorCode(int errorCode) {
        // Goes into the bundle under ExtraKey.ErrorCode, separate from the resultCode field.
        put(ExtraKey.ErrorCode, errorCode);
    }

    public final SongAuthorEntry getSong() {
        return args.getSA();
    }

    public final void setSong(SongAuthorEntry song) {
        // Stored by its type rather than under a key, so getSong reads it back through getSA.
        args.putItem(song);
    }

    public final GsFolder getFolder() {
        return args.getFolder();
    }

    public final void setFolder(GsFolder folder) {
        args.putItem(folder);
    }

    public final List<SongAuthorEntry> getSongs() {
        return args.getSAs();
    }

    public final Chord getChord() {
        return args.getChord();
    }

    public final List<Author> getAuthors() {
        return args.getAuthors();
    }

    public final void setNews(NewsItem news) {
        args.putItem(news);
    }

    public final NewsItem getNewsItem() {
        return args.getNewsData();
    }
}
