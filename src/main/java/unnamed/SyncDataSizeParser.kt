/*
 * Parses one answer and, only when parseResultCode gives 65535, calls sizesParsed with the counts
 * and time and then pageParsed with the page data, always in that order. The result code is
 * returned either way, so callers should check it before relying on what the callbacks stored.
 */
package unnamed

/**
 * Reads the get_sync_data_size answer: how many songs the server holds ("c"), the sizes of the
 * favourites, new, changed and deleted sets ("f", "n", "ch", "dl"), the server time ("t"), and
 * the page with its songs and signatures ("p", "s", "j"). Returns the server result code, or 152
 * when the answer is not valid JSON.
 */
class SyncDataSizeParser(analytics: Analytics2) : BaseJsonParser(analytics) {

	fun invoke(jsonInput: String,
			   sizesParsed: (count: Int, favorSize: Int, newSize: Int, changedSize: Int, deletedSize: Int, time: Long) -> kotlin.Unit,
			   pageParsed: (page: Int, songs: String, signatures: String) -> kotlin.Unit): Int {
		return try {
			val json = JsonObject(jsonInput)
			val code = parseResultCode(json)
			if (code == 65535) {
				sizesParsed(json.getInt("c"), json.getInt("f"), json.getInt("n"), json.getInt("ch"),
						json.getInt("dl"), json.getLong("t"))
				pageParsed(json.getInt("p"), json.getString("s"), json.getString("j"))
			}
			code
		} catch (e: JsonException) {
			analytics.logError("SDSParser", e.toString())
			// If reading a page field throws JsonException, sizesParsed has already run, so the
			// caller may hold sizes without a page while seeing 152.
			152
		}
	}
}
