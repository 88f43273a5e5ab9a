/*
 * Turns one downloaded bunch into a series of callbacks. The stream is read whole into a string,
 * the server's result code is checked, and then each section is walked in a fixed order: authors,
 * songs, connections, comments, nicknames, links, time. 65535 is the value that means go on. The
 * first callback answer other than 65535 skips every later record and section. The time callback
 * runs last, and only when every record was accepted.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Reads one streamed sync_bunch answer: authors ("a"), songs ("s") and connections ("c"), each
 * with its language id "l", comments ("cm"), nicknames ("nl"), links ("u") and last the server's
 * time ("t"), handing each record to its callback. Returns the server result code, the first
 * callback result other than 65535, 7 when the bunch holds no author, song or connection (the
 * last bunch), or 165 when the answer can't be read.
 */
public final class BunchParser extends BaseJsonParser {
    /**
     * One decoder serves every record of every parse call. It is handed to the readers that decode
     * the Base64 fields.
     */
    private final Base64Coder base64Coder = new Base64Coder();

    public BunchParser(GsContext context, Analytics2 analytics) {
        super(analytics);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final int parse(StreamSource stream,
                           Function1<? super Author, Integer> authorParsed,
                           Function2<? super GsSong, ? super Integer, Integer> songParsed,
                           Function2<? super SongAuthorEntry, ? super Integer, Integer> connectionParsed,
                           Function3<? super Guid, ? super Integer, ? super Comment, Integer> commentParsed,
                           Function1<? super SocialLink, Integer> nicknameParsed,
                           Function2<? super Guid, ? super List<Url>, Integer> urlsParsed,
                           Function1<? super Long, ?> timeParsed) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        try {
            // The whole answer is held in memory before parsing. A read failure goes to the
            // IOException branch and gives 165.
            JsonObject json = new JsonObject(readText(stream.getStream()));
            int code = parseResultCode(json);
            if (code != 65535) {
                return code;
            }
            JsonArray authors = json.getArray("a");
            JsonArray songs = json.getArray("s");
            JsonArray connections = json.getArray("c");
            int result = 65535;
            // Each loop tests result before it reads the next record, so a refusal also skips all
            // later sections. If the first author's callback returns 12, no song, connection,
            // comment, nickname, link or time callback runs, and 12 is returned.
            for (int i = 0; i < authors.size() && result == 65535; i++) {
                result = authorParsed.invoke(Authors.INSTANCE.parse(authors.get(i), base64Coder));
            }
            for (int i = 0; i < songs.size() && result == 65535; i++) {
                JsonObject song = songs.get(i);
                result = songParsed.invoke(SongJsonReader.INSTANCE.parse(song, base64Coder), song.getInt("l"));
            }
            for (int i = 0; i < connections.size() && result == 65535; i++) {
                JsonObject csa = connections.get(i);
                result = connectionParsed.invoke(SongAuthorJsonReader.INSTANCE.parse(csa), csa.getInt("l"));
            }
            // Comments, nicknames and links are optional sections. A missing key leaves the array
            // null, and its loop runs zero times.
            JsonArray comments = json.has("cm") ? json.getArray("cm") : null;
            for (int i = 0; comments != null && i < comments.size() && result == 65535; i++) {
                JsonObject item = comments.get(i);
                Guid songGuid = new Guid(item.getString("g"));
                result = commentParsed.invoke(songGuid, item.getInt("l"), CommentJsonParser.read(item, songGuid, base64Coder));
            }
            JsonArray nicknames = json.has("nl") ? json.getArray("nl") : null;
            for (int i = 0; nicknames != null && i < nicknames.size() && result == 65535; i++) {
                result = nicknameParsed.invoke(JsonSongParser.instance.fromJsonObject(nicknames.get(i), base64Coder));
            }
            // Links are grouped by their song's guid in first-seen order, so urlsParsed is called
            // once per song. Links for guids A, B, A give A with two links, then B. The grouping
            // loop does not test result, so all links are grouped even after a refusal; only the
            // calls stop.
            Map<Guid, List<Url>> urls = new LinkedHashMap<>();
            JsonArray urlArray = json.has("u") ? json.getArray("u") : null;
            for (int i = 0; urlArray != null && i < urlArray.size(); i++) {
                Url url = JsonMessageMapper.instance.fromJson(urlArray.get(i), base64Coder);
                List<Url> list = urls.get(url.getSongGuid());
                if (list == null) {
                    list = new ArrayList<>();
                    urls.put(url.getSongGuid(), list);
                }
                list.add(url);
            }
            for (Map.Entry<Guid, List<Url>> entry : urls.entrySet()) {
                if (result != 65535) {
                    break;
                }
                result = urlsParsed.invoke(entry.getKey(), entry.getValue());
            }
            if (result != 65535) {
                return result;
            }
            // Only the three main sections decide the last-bunch code. A bunch that holds only
            // comments or links still returns 7.
            timeParsed.invoke(json.getLong("t"));
            return authors.size() + songs.size() + connections.size() == 0 ? 7 : 65535;
        } catch (JsonException | IOException e) {
            getAnalytics().logError("BunchParser", e.toString());
            return 165;
        }
    }

    /**
     * Copies the stream through an 8 KB buffer until read reports no more bytes, then decodes the
     * bytes as UTF-8. This method does not close the stream.
     */
    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
