/*
 * Imports a song from an HTML page by turning its markup into the plain song-text format that the
 * base importer parses. importFile runs first: it takes the song name from the file name, the
 * author from the parent folder, and hands the file stream to readStream. containsSong runs later.
 * It rebuilds the text from the input via convertHtmlToText, feeds that text to parseReader, and
 * then leaves the final answer to the base class. convertHtmlToText reads through the inherited
 * openInput, so it depends on the stream having been supplied first.
 */
package unnamed

import android.util.Log
import kotlin.Unit
import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.StringReader
import java.io.UnsupportedEncodingException

class HtmlSongImporter(localizer: Localizer,
                       encodingDetector: EncodingDetector,
                       dao: SongDao
) : SongImporter(localizer, encodingDetector, dao) {

    /**
     * Runs a small state machine over pull-parser events. A start tag for a recognised div or td
     * selects a ParseState, and a text event stores the latest text. An end tag writes that text
     * in the form its state requires and then returns to ENone. The output uses name="..."; lines
     * for fields, angle brackets for chords, a leading & for headings and a leading # for
     * comments.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun convertHtmlToText(): String {
        val parserFactory = XmlPullParserFactory.newInstance()
        parserFactory.isNamespaceAware = true
        val parser = parserFactory.newPullParser()
        parser.setInput(openInput())
        // Relaxed mode lets the parser accept HTML that is not well-formed XML, such as unclosed
        // tags or undeclared entities.
        parser.setFeature(Xml.FEATURE_RELAXED, true)

        var eventType = parser.eventType
        val songTextBuilder = StringBuilder()
        // Holds only the most recent text event and is never cleared at tags, so an end tag writes
        // whatever text came last.
        var currentText = ""
        var parseState = ParseState.ENone
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_DOCUMENT -> {
                    println("Start document")
                }
                XmlPullParser.START_TAG -> {
                    println("Start tag " + parser.name)
                    if (parser.name == "div") {
                        // A match needs exactly one attribute, so a div with the right id plus any
                        // other attribute leaves the state unchanged.
                        if (parser.attributeCount == 1 && parser.getAttributeName(0) == "id" && parser.getAttributeValue(0) == "title") {
                            parseState = ParseState.EParseSongName
                        } else if (parser.attributeCount == 1 && parser.getAttributeName(0) == "id" && parser.getAttributeValue(0) == "author") {
                            parseState = ParseState.EParseAuthorName
                        } else if (parser.attributeCount == 1 && parser.getAttributeName(0) == "class" && parser.getAttributeValue(0) == "heading") {
                            parseState = ParseState.EParseHeading
                        } else if (parser.attributeCount == 1 && parser.getAttributeName(0) == "id" && parser.getAttributeValue(0) == "copyright") {
                            parseState = ParseState.EParseComments
                        } else if (parser.attributeCount == 1 && parser.getAttributeName(0) == "id" && parser.getAttributeValue(0) == "ccli") {
                            parseState = ParseState.EParseComments
                        }
                    } else if (parser.name == "td") {
                        if (parser.attributeCount == 1 && parser.getAttributeName(0) == "class" && parser.getAttributeValue(0) == "chords") {
                            parseState = ParseState.EParseChords
                        } else if (parser.attributeCount == 1 && parser.getAttributeName(0) == "class" && parser.getAttributeValue(0) == "lyrics") {
                            parseState = ParseState.EParseText
                        }
                    }
                }
                XmlPullParser.TEXT -> {
                    println("Text " + parser.text)
                    // Replaces rather than appends, so if an element's text arrives in several
                    // chunks, only the last chunk is kept.
                    currentText = parser.text
                }
                XmlPullParser.END_TAG -> {
                    println("End tag " + parser.name)
                    when (parseState) {
                        HtmlSongImporter.ParseState.ENone -> Unit
                        HtmlSongImporter.ParseState.EParseSongName -> {
                            songTextBuilder.append("song=\"").append(currentText).append("\";")
                            songTextBuilder.append("\n")
                        }
                        HtmlSongImporter.ParseState.EParseAuthorName -> {
                            // Newlines become spaces, and whitespace and control characters are
                            // trimmed from both ends, e.g. "\n Anon \n" gives "Anon"; the author
                            // line is written only if something remains.
                            val authorName = currentText.replace('\n', ' ').trim { it <= ' ' }
                            if (!authorName.isEmpty()) {
                                songTextBuilder.append("author=\"").append(authorName).append("\";")
                                songTextBuilder.append("\n")
                            }
                            // The notation line is written whenever the author div closes, even
                            // when the author is blank.
                            songTextBuilder.append("notation=\"").append(Notation.EDefault.code).append("\";")
                            songTextBuilder.append("\n")
                        }
                        HtmlSongImporter.ParseState.EParseChords -> {
                            // Each chords cell becomes one bracketed token, e.g. "G&nbsp;D" gives
                            // "<G D>".
                            songTextBuilder.append("<").append(currentText.replace("&nbsp;", " ")).append(">")
                        }
                        HtmlSongImporter.ParseState.EParseText -> {
                            songTextBuilder.append(currentText.replace("&nbsp;", " ")
                                    .replace("&ldquo;", "\"")
                                    .replace("&rdquo;", "\"")
                                    .replace("&rsquo;", "'"))
                        }
                        HtmlSongImporter.ParseState.EParseHeading -> {
                            songTextBuilder.append("\n&").append(currentText).append("\n")
                        }
                        HtmlSongImporter.ParseState.EParseComments -> {
                            songTextBuilder.append("#").append(currentText).append("\n")
                        }
                    }
                    // Every end tag resets the state, so only the first closing tag after a
                    // recognised start writes any text.
                    parseState = ParseState.ENone
                    // Each closing table row ends an output line, so a chord row and its lyric row
                    // come out as separate lines.
                    if (parser.name == "tr") {
                        songTextBuilder.append("\n")
                    }
                }
            }
            eventType = parser.next()
        }
        // Every converted song ends with the same fixed credit comment line.
        songTextBuilder.append("#").append("Created with OpenSong: http://www.opensong.org/").append("\n")
        return songTextBuilder.toString()
    }

    override fun importFile(file: DatabaseFile) {
        // Only the exact lower-case extension "html" is accepted; anything else throws
        // UnsupportedEncodingException.
        if ("html" != file.extension) throw UnsupportedEncodingException("Wrong format")
        var name = file.name
        val i = name.lastIndexOf('.')
        // Strips only the last extension, e.g. "song.live.html" gives "song.live"; a name without
        // a dot is used as it is.
        if (i >= 0) name = name.substring(0, i)
        songName = name
        // The author name is the folder holding the file; the !! throws if the file has no parent.
        authorName = file.parentFile!!.name
        // The HTML is only read in here as UTF-8; converting it into song text happens later, in
        // containsSong.
        readStream(FileInputStream(file.path), "UTF-8")
    }

    private enum class ParseState {
        ENone,
        EParseSongName,
        EParseAuthorName,
        EParseChords,
        EParseHeading,
        EParseText,
        EParseComments
    }

    /**
     * Any exception thrown while converting or parsing is logged with its stack trace and makes
     * the result false; otherwise the base class decides.
     */
    public override fun containsSong(progressTracker: ProgressTracker): Boolean {
        progressTracker.onEvent(localizer.importMessage)
        try {
            val finalText = convertHtmlToText()
            val r = BufferedReader(StringReader(finalText))
            parseReader(r)

        } catch (t: Exception) {
            val msg = formatStackTrace(t)
            Log.w("asdf", msg)
            return false
        }
        return super.containsSong(progressTracker)
    }

    companion object {
        // Lists the stack frames from the outermost call to the innermost one
        fun formatStackTrace(e: Exception): String = with(StringBuilder()) {
            val separator = "\n"
            e.stackTrace.reversed().forEach { st ->
                if (st != null) {
                    // Each frame becomes one line such as "run (Main.kt() : 42)"; null frames are
                    // skipped.
                    append(st.methodName).append(" (").append(st.fileName).append("() : ").append(st.lineNumber).append(separator)
                }
            }
            toString()
        }
    }
}
