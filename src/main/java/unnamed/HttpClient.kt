/*
 * Abstract task that talks to a sync server over HTTP and wraps each answer in HttpResult: a text
 * body, a stream, or an integer error code. GET calls put the client fields into the URL query,
 * and POSTs add them as parameters: version, platform, one or two email hashes and a session
 * token. A non-active response becomes error 1000 plus its size. getSyncSongsSize posts the local
 * sync state, and syncSongs stores the reply in syncSizes, the counters, the decrypted songs JSON
 * and signature, and a new session token used by later requests. fetchCall holds the call only
 * while it runs.
 */
package unnamed

import kotlin.Pair

abstract class HttpClient(observer: TaskController,
						  context: GsContext,
						  protected val creator: Creator,
						  appPreferences: AppSettings,
						  dao: SongDao,
						  analytics: Analytics2,
						  debug: Boolean) :
	Task2(observer, context, appPreferences, dao, analytics, debug) {

	protected val base64Coder: Base64Coder by lazy { Base64Coder() }
	private val sha256Encoder: Sha256Encoder by lazy { Sha256Encoder() }

	protected val httpClient: CallFactory by lazy { creator.createClock() }
	private val servResponseCryptor: ServResponseCryptor by lazy { ServResponseCryptor(base64Coder) }
	protected val signatureChecker: DeviceInfo by lazy { creator.createEncoder(context, sha256Encoder) }
	/**
	 * Worked out once per instance. An empty email gives a single fixed placeholder. An
	 * all-lowercase email gives one SHA-256 hash. A mixed-case one gives two hashes, the lowercase
	 * form first, and syncSongs always keys the token on that first entry.
	 */
	private val userEmailHashes: Array<String> by lazy {
		val userEmail = appPreferences.emailForSync
		if (userEmail.isEmpty()) {
			arrayOf("79XsbkHxoshdGTSf")
		} else {
			val lowercaseEmail = userEmail.lowercase()
			if (userEmail == lowercaseEmail) {
				arrayOf(sha256Encoder.encode(userEmail))
			} else {
				arrayOf(
						sha256Encoder.encode(lowercaseEmail),
						sha256Encoder.encode(userEmail))
			}
		}
	}

	private var fetchCall: Call? = null
	private var currentPage: Int = 0
	protected var lastSyncTime: Long = 0
	protected var syncTime: Long = 0
	protected var songsCount: Int = 0
	protected var songsJson: String? = null
	protected var songsSignature: String? = null
	/**
	 * Filled by syncSongs: index 1 new, 2 changed, 3 deleted, 4 favourites, and 0 the sum of those
	 * four.
	 */
	protected val syncSizes = IntArray(5)
	/**
	 * The version of the server's language list from the last get_sync_data_size answer ("lv").
	 */
	protected var serverLangsVersion: Int = 0
	/**
	 * Starts as a fixed literal and is replaced after each sync page. POSTs send it as stored,
	 * while GET URLs send httpClient.resolveName of it.
	 */
	private var sessionToken = "sfloweyrn"

	protected val hasUserGuid
		get() = appPreferences.userDbGuid.isNotEmpty()

	private val hasUserEmail
		get() = appPreferences.emailForSync.isNotEmpty()

	/**
	 * A read can cost a network round trip. It returns 65535 with no request when a GUID is
	 * already saved or no email is set. Otherwise it returns the result of saveUserGuid, the HTTP
	 * error code, 999 for any other result, or 166 if a DbException is thrown.
	 */
	protected val userGuid: Int
		get() = when {
			hasUserGuid  -> 65535
			!hasUserEmail -> 65535
			else -> try {
				when (val result = doPostRequest("https://api-host.example:8443/servlets2/get_user_guid", emptyList())) {
					is HttpResult.HttpSuccess -> saveUserGuid(result.body)
					is HttpResult.HttpError -> result.code
					else -> 999
				}
			} catch (e: DbException) {
				166
			}
		}

	/**
	 * Uses "&" when the base already has a query, so "a?x=1" continues as "a?x=1&cv=…". The
	 * email-hash parameters come just before "&se=".
	 */
	private fun buildRequestUrl(baseUrl: String): String {
		val resolvedToken = httpClient.resolveName(sessionToken)
		return buildString {
			append(baseUrl)
			append(if (baseUrl.contains("?")) "&" else "?")
			append("cv=")
			append(context.versionName2)
			append("&vr=22")
			append("&co=")
			append(context.countryCode)
			append("&ak=")
			append(context.platformCode)
			append(buildHashParams())
			append("&se=")
			append(resolvedToken)
		}
	}

	/**
	 * Error codes: 109 when an active response has no text, 1000 plus size when not active, 50 for
	 * MessageException2 (caught before BaseException), and 111 for any other BaseException, which
	 * is also logged.
	 */
	private fun fetchServerResponse(baseUrl: String): HttpResult {
		return try {
			val url = buildRequestUrl(baseUrl)
			fetchCall = httpClient.newCall(url, null)
			fetchCall!!.execute().let {
				fetchCall = null
				if (it.isActive) {
					it.range
							?.title
							?.let { text -> HttpResult.HttpSuccess(text) }
							?: HttpResult.HttpError(109)
				} else {
					HttpResult.HttpError(it.size + 1000)
				}
			}
		} catch (e: MessageException2) {
			HttpResult.HttpError(50)
		} catch (e: BaseException) {
			analytics.logError("getServerResponseInternal", e.toString())
			HttpResult.HttpError(111)
		}
	}

	/**
	 * Same flow as fetchServerResponse but hands the body over as a stream. It returns 105 when
	 * there is no stream and 139 on a logged BaseException.
	 */
	private fun fetchServerStream(baseUrl: String): HttpResult {
		return try {
			val url = buildRequestUrl(baseUrl)
			fetchCall = httpClient.newCall(url, null)
			fetchCall!!.execute().let {
				fetchCall = null
				if (it.isActive) {
					it.range
							?.dataSource
							?.let { stream -> HttpResult.HttpStream(stream) }
							?: HttpResult.HttpError(105)
				} else {
					HttpResult.HttpError(it.size + 1000)
				}
			}
		} catch (e: MessageException2) {
			HttpResult.HttpError(50)
		} catch (e: BaseException) {
			analytics.logError("getServerStreamInternal", e.toString())
			HttpResult.HttpError(139)
		}
	}

	/**
	 * The parser calls the first lambda with the sizes and the second with the page data, and
	 * returns its own status code. For example, favourites 2, new 3, changed 1 and deleted 0 give
	 * syncSizes[0] = 6.
	 */
	private fun syncSongs(response: String): Int =
			SyncDataSizeParser(analytics).invoke(response,
					{ count, favorSize, newSize, changedSize, deletedSize, time ->
						syncSizes[4] = favorSize
						syncSizes[1] = newSize
						syncSizes[2] = changedSize
						syncSizes[3] = deletedSize
						syncSizes[0] = favorSize + newSize + changedSize + deletedSize
						songsCount = count
						lastSyncTime = time
					},
					{ page, songs, signatures ->
						currentPage = page
						// The next session token is decrypted with the first email hash and the
						// page number, so later requests in this task carry it.
						sessionToken = servResponseCryptor.decryptWithKey(userEmailHashes[0], page)
						songsJson = servResponseCryptor.decrypt(songs)
						songsSignature = servResponseCryptor.decrypt(signatures)
					})

	private fun saveUserGuid(rawGuid: String): Int =
			GuidRequest(analytics).invoke(rawGuid) { guid ->
				appPreferences.userDbGuid = guid
			}

	/** Builds the "&ehhN=hash" query parameters, one per user email hash. */
	private fun buildHashParams(): String {
		// With two hashes h0 and h1 this yields "&ehh0=h0&ehh1=h1"; with one it yields only
		// "&ehh0=h0".
		return userEmailHashes.mapIndexed { index, _ ->
			"&ehh$index=${this.userEmailHashes[index]}"
		}.joinToString("")
	}

	protected fun getServerResponse(url: String): HttpResult {
		logger.log(LogTag.LogLevel.D, "getServerResponse $url")

		return fetchServerResponse(url)
	}

	protected fun doPostRequest(url: String, valuePairs: List<Pair<String, String>>): HttpResult {
		logger.log(LogTag.LogLevel.D, "doPostRequest $url")

		return try {
			// The caller's pairs go first, then the fixed client fields. Codes: 113 for an active
			// response with no text, 1000 plus size when not active, and 112 for a BaseException,
			// which is logged but not sent to analytics.
			val postData = valuePairs.map { (first, second) -> CallParameter(first, second) }
					.toMutableList()
			postData.add(CallParameter("cv", context.versionName2))
			postData.add(CallParameter("vr", 22.toString()))
			postData.add(CallParameter("ak", context.platformCode))
			postData.add(CallParameter("ug", appPreferences.userDbGuid))
			userEmailHashes.forEachIndexed { count, userEmailHash ->
				postData.add(CallParameter("ehh$count", userEmailHash))
			}
			postData.add(CallParameter("se", sessionToken))
			fetchCall = httpClient.newCall(url, postData)
			fetchCall!!.execute().let {
				fetchCall = null
				if (it.isActive) {
					it.range?.title?.let { text -> HttpResult.HttpSuccess(text) } ?: HttpResult.HttpError(113)
				} else {
					HttpResult.HttpError(1000 + it.size)//network error
				}
			}
		} catch (e: BaseException) {
			val errorMsg = "Exception while post request: $e"
			logger.log(LogTag.LogLevel.D, errorMsg)
			HttpResult.HttpError(112)
		}
	}

	protected fun getServerStream(url: String): HttpResult {
		logger.log(LogTag.LogLevel.D, "getServerStream $url")

		return fetchServerStream(url)
	}

	// A cancelled task always reports status 1
	protected fun resultOrCancelled(status: Int): Int {
		return if (isCancelled()) 1 else status
	}

	protected fun getSyncSongsSize(offset: Int): Int {
		return try {
			syncTime = dao.getSyncTime(SyncSetting.EServerSyncSongsTime)
			var singsSignatureBytesString: String? = dao.songsSignatureBytes?.let {
				base64Coder.encodeBase64(it)
			}
			// A missing stored signature is sent as the literal text "null", not left out.
			singsSignatureBytesString = singsSignatureBytesString ?: "null"
			val syncParams = listOf(
					"t" to syncTime.toString(),//sync time
					"l" to offset.toString(),
					"co" to context.countryCode,
					"p" to context.packageName,//package name
					"i" to signatureChecker.deviceId,//device id
					"j" to singsSignatureBytesString,//song signature from db, base64 encoded
					"a" to appPreferences.appStartCount.toString())
			when (val result = doPostRequest("https://api-host.example:8443/servlets2/get_sync_data_size", syncParams)) {
				is HttpResult.HttpSuccess -> syncSongs(result.body).also {
					val json = JsonObject(result.body)
					// The body is parsed a second time, and "lv" is read only when syncSongs
					// returned 65535 and the key exists. Otherwise serverLangsVersion keeps its
					// earlier value.
					if (it == 65535 && json.has("lv")) serverLangsVersion = json.getInt("lv")
				}
				is HttpResult.HttpError -> result.code
				else -> 999
			}
		} catch (ex: DbException) {
			// Covers DbException from the DAO reads above.
			102
		}

	}

	sealed class HttpResult {
		data class HttpSuccess(val body: String) : HttpResult()
		data class HttpStream(val stream: StreamSource) : HttpResult()
		data class HttpError(val code: Int) : HttpResult()
	}

	companion object
}
