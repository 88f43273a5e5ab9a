/*
 * The guid is handed to a callback rather than returned, which leaves the return value free for
 * the result code.
 */
package unnamed

/**
 * Reads the get_user_guid answer: the account's guid under "g". Returns the server result code,
 * or 154 when the answer is not valid JSON.
 */
class GuidRequest(analytics: Analytics2) : BaseJsonParser(analytics) {

	fun invoke(jsonInput: String, guidParsed: (guid: String) -> kotlin.Unit): Int {
		return try {
			val json = JsonObject(jsonInput)
			val code = parseResultCode(json)
			if (code == 65535) {
				// If a 65535 answer lacks "g", getString throws. The callback is then skipped and
				// 154 is returned.
				guidParsed(json.getString("g"))
			}
			code
		} catch (e: JsonException) {
			analytics.logError("GRParser", e.toString())
			154
		}
	}
}
