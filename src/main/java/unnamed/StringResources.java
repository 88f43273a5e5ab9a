/*
 * Produces the localized texts the rest of the app asks LocalizedStrings for, each read from the
 * Android string resources of the context held by the base class. Most methods fill one or two
 * values into a resource's format string through Context.getString with arguments; formatFileSize
 * instead builds its own format and joins the number with a localized unit name. Resource ids come
 * from both StringResourceIds and R.string.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.StringCompanionObject;

import android.content.Context;

import java.util.Arrays;
import kotlin.jvm.internal.StringCompanionObject;

public final class StringResources extends LocalizedStrings {

    @Override
    public String appending(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        // getString substitutes text into the resource's placeholder; the null check guards the
        // platform return before handing it out.
        String string = getContext().getString(StringResourceIds.appending, text);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.appending, text)");
        return string;
    }

    @Override
    public String loadedSongs(int count) {
        // The count is passed as an Integer argument, so the resource's format placeholder must
        // accept an integer.
        String string = getContext().getString(StringResourceIds.loadedSongs, count);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.loadedSongs, count)");
        return string;
    }

    @Override
    public String copiedSongs(int count) {
        String string = getContext().getString(StringResourceIds.copiedSongs, count);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.copiedSongs, count)");
        return string;
    }

    @Override
    public String downloadAvailableLangMessage(String lang) {
        Intrinsics.checkParameterIsNotNull(lang, "lang");
        String string = getContext().getString(StringResourceIds.downloadAvailableLangMessage, lang);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026ailableLangMessage, lang)");
        return string;
    }

    @Override
    public String overwriteFileMessage(String filename) {
        Intrinsics.checkParameterIsNotNull(filename, "filename");
        String string = getContext().getString(StringResourceIds.overwriteFileMessage, filename);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026iteFileMessage, filename)");
        return string;
    }

    @Override
    public String backupCreated(String filepath) {
        Intrinsics.checkParameterIsNotNull(filepath, "filepath");
        String string = getContext().getString(StringResourceIds.backupCreated, filepath);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026.backupCreated, filepath)");
        return string;
    }

    @Override
    public String inviteFriendText(String freeLink, String proLink) {
        Intrinsics.checkParameterIsNotNull(freeLink, "freeLink");
        Intrinsics.checkParameterIsNotNull(proLink, "proLink");
        // Both links are filled into the same resource in order, freeLink first and proLink
        // second.
        String string = getContext().getString(StringResourceIds.inviteFriendText, freeLink, proLink);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026dText, freeLink, proLink)");
        return string;
    }

    @Override
    public String dbAccordsCount(int count) {
        String string = getContext().getString(StringResourceIds.dbAccordsCount, count);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.dbAccordsCount, count)");
        return string;
    }

    @Override
    public String errorHappened(int code) {
        // The numeric code is inserted into the message so the user can report which error
        // happened.
        String string = getContext().getString(StringResourceIds.errorHappened, code);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.errorHappened, code)");
        return string;
    }

    @Override
    public String getPrintTitle() {
        // Unlike the methods above, this result and those that follow are returned without a null
        // check.
        return getContext().getString(StringResourceIds.print_);
    }

    @Override
    public String formatFileSize(float fileSize, FileSizeUnit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // Bytes are shown without decimals and the larger units with two: 512 bytes gives "512 "
        // followed by the byte unit text, and 1.5 in KB gives "1.50 " followed by the KB unit
        // text.
        String format = unit == FileSizeUnit.B ? "%.0f %s" : "%.2f %s";
        int textResId;
        // A null unit is already rejected by the check above, so the default branch can only be
        // reached by an enum value not listed here.
        switch (unit) {
            case B: {
                textResId = StringResourceIds.units_b;
                break;
            }
            case KB: {
                textResId = StringResourceIds.units_kb;
                break;
            }
            case MB: {
                textResId = StringResourceIds.units_mb;
                break;
            }
            case GB: {
                textResId = StringResourceIds.units_gb;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        StringCompanionObject wrapper1 = StringCompanionObject.INSTANCE;
        Object[] args = {(Float.valueOf(fileSize)), (getContext().getString(textResId))};
        // String.format without an explicit locale uses the default locale, so the decimal
        // separator can be a comma on some devices.
        String wrapper = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(wrapper, "java.lang.String.format(format, *args)");
        return (wrapper);
    }

    @Override
    public String readingServerDataProgress(int percent) {
        String string = getContext().getString(StringResourceIds.readingServerDataProgress, percent);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026verDataProgress, percent)");
        return string;
    }

    @Override
    public String dbServerSongsCount(int count) {
        String string = getContext().getString(StringResourceIds.dbServerSongsCount, count);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026bServerSongsCount, count)");
        return string;
    }

    @Override
    public String songsAddedToPlaylist(String playlist) {
        Intrinsics.checkParameterIsNotNull(playlist, "playlist");
        String string = getContext().getString(StringResourceIds.songsAddedToPlaylist_, playlist);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026dedToPlaylist_, playlist)");
        return string;
    }

    @Override
    public String inetReceiveError(int code) {
        String string = getContext().getString(StringResourceIds.inetReceiveError, code);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.inetReceiveError, code)");
        return string;
    }

    @Override
    public String getShortError(int code) {
        // Returns a short error text with the numeric code filled in.
        return getContext().getString(R.string.shortError, code);
    }

    @Override
    public String getGenericError() {
        return getContext().getString(R.string.genericError);
    }

    @Override
    public String getFailureError() {
        return getContext().getString(R.string.failureError);
    }

    @Override
    public String getCancelledError() {
        return getContext().getString(R.string.cancelledError);
    }

    @Override
    public String getUserListTitle() {
        return getContext().getString(R.string.rootMenuTopUsers);
    }

    /**
     * Not part of the overridden set; it reads the author-name string.
     */
    public String getAddAuthorTitle() {
        return getContext().getString(R.string.authorName);
    }

    /**
     * The context is handed to the base class, which every getContext call then reads.
     */
    public StringResources(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public String getImportMessage() {
        return getContext().getString(R.string.importMessage);
    }

    @Override
    public String importTaskTitle() {
        return getContext().getString(R.string.importTaskTitle);
    }

    @Override
    public String songImportedMessage(String name) {
        // No null check is made on name before it is placed into the message.
        return getContext().getString(R.string.songImportedMessage, name);
    }
}
