/*
 * Connects to the Play billing service, loads product details and owned in-app purchases, and
 * reports ownership and purchase outcomes to the AdsCallbacks observer. A successful connection
 * launches receiveInventory, which retries querySkuDetails and queryPurchases with growing delays.
 * The details it stores in skuDetailsMap must be loaded before launchBillingFlow can open a
 * purchase screen. New purchases arrive through onPurchasesUpdated and go to handlePurchase, which
 * uses checkPurchase and verifyPurchaseOnServer to poll a remote endpoint until it gives a final
 * verdict. The billingClient field is replaced whenever the service reports a disconnect, so every
 * call reads it again rather than keeping a copy.
 */
package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine
import ru.gildor.coroutines.okhttp.await
import unnamed.LogUtils.debug
import unnamed.LogUtils.error
import unnamed.LogUtils.info
import unnamed.LogUtils.warn

/**
 * Runs its coroutines on MainScope, so launched work starts on the main thread, and blocking
 * billing and network calls are moved to Dispatchers.IO.
 */
class BillingHelper(
        private val gsContext: GsContext2,
        private val appPreferences: PremiumStore,
        private val observer: AdsCallbacks,
        private val analytics: Analytics2)
    : ScreenTracker, PurchasesUpdatedListener, BillingClientStateListener, CoroutineScope by MainScope() {
    private val context = gsContext.context

    private val logger = analytics.logger

    /**
     * Property initializers run in declaration order, so context must stay declared above this
     * line because createBillingClient reads it during construction.
     */
    private var billingClient = createBillingClient()

    /**
     * Does nothing when the client is already ready; otherwise the setup result arrives in
     * onBillingSetupFinished.
     */
    override fun start() {
        debug(logger, "BH::st " + billingClient.isReady)

        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    /**
     * Reconnects at once on every disconnect, with no delay and no attempt limit.
     */
    override fun onBillingServiceDisconnected() {
        info(logger, "BH::bsd")

        start()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode

        debug(logger, "BH::bsf " + responseCode)

        // OK loads inventory in a coroutine; SERVICE_DISCONNECTED discards the client and connects
        // a fresh one; DEVELOPER_ERROR is dropped without a report; every other code goes to the
        // observer as an ads error.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                launch {
                    receiveInventory()
                }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                billingClient = createBillingClient()

                start()
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
            }
            else -> {
                observer.onAdsError(responseCode, billingResult.debugMessage)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode

        info(logger, "BH::pu $responseCode, size = ${purchaseList?.size}")

        // Branches are tried in order. A successful update handles its purchases one after another
        // in a single coroutine, and a user cancel is ignored. Any other failure reports only the
        // first purchase's sku, and a failure with a null or empty list reports nothing.
        when {
            responseCode == BillingClient.BillingResponseCode.OK && purchaseList != null -> {
                launch {
                    for (purchase in purchaseList) {
                        handlePurchase(purchase)
                    }
                }
            }
            responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
            }
            purchaseList != null && purchaseList.size > 0 -> {
                observer.onPurchaseError(purchaseList[0].sku, responseCode, billingResult.debugMessage)
            }
        }
    }

    override fun buySharePlaylists(screen: Screen2) {
        launchBillingFlow(screen, "ads_share_playlists")
    }

    /**
     * Both skus offered here grant the same ads-free week in handlePurchase.
     */
    override fun onScreenVisibilityChanged(screen: Screen2, isFirstVisibility: Boolean) {
        launchBillingFlow(screen, if (isFirstVisibility) "ads_disable_discaunt" else "ads_disable_standart")
    }

    private suspend fun handlePurchase(purchase: Purchase) {
        val sku = purchase.sku

        info(logger, "BH::hp $sku")

        // Only purchases the server confirms reach the observer; a sku outside the list below is
        // still verified but then ignored.
        if (!checkPurchase(purchase)) {
            return
        }

        when (sku) {
            "ads_share_playlists" -> observer.onAdsFreePurchased(sku, purchase.orderId)
            "print_songs" -> observer.onPrintPurchased(sku, purchase.orderId)
            "ads_disable_discaunt",
            "ads_disable_standart" -> observer.onAdsFreeWeekPurchased(sku, purchase.orderId)
            "gdrive" -> observer.onGoogleDrivePurchased(sku, purchase.orderId)
        }
    }

    /**
     * Returns true only for PURCHASED. PENDING waits 30 s and SERVER_ERROR waits 15 s before the
     * server is asked again, with no attempt limit, so the caller stays suspended until a final
     * verdict. For example, pending, then server error, then purchased returns true after about 45
     * s of waiting.
     */
    private suspend fun checkPurchase(purchase: Purchase): Boolean {
        var verificationResult = verifyPurchaseOnServer(purchase)

        // pending purchases and server errors are verified again after a delay
        while (true) {
            info(logger, "BH::cp r = $verificationResult")

            when (verificationResult) {
                VerificationResult.PURCHASED -> {
                    return true
                }
                VerificationResult.REFUNDED -> {
                    // A refunded purchase is consumed so the item is no longer owned; the consume
                    // result is not checked.
                    val consumeParams = ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .setDeveloperPayload("Refunded")
                            .build()

                    withContext(Dispatchers.IO) {
                        billingClient.consumePurchase(consumeParams)
                    }

                    return false
                }
                VerificationResult.UNKNOWN -> {
                    // 100 and 101 are fixed codes passed to onPurchaseError, separate from billing
                    // response codes.
                    observer.onPurchaseError(purchase.sku, 100, "Error")
                    return false
                }
                VerificationResult.FAKE -> {
                    error(logger, "BH:: sh")
                    observer.onPurchaseError(purchase.sku, 101, "Error")
                    return false
                }
                VerificationResult.PENDING -> {
                    delay(30000)
                }
                VerificationResult.SERVER_ERROR -> {
                    delay(15000)
                }
            }

            verificationResult = verifyPurchaseOnServer(purchase)
        }
    }

    /**
     * Each attempt waits 3 s after the call, even when it succeeded, so a first-try success still
     * takes about 3 s. After a disconnect the client is rebuilt and a reconnect is started before
     * the next attempt.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase) {
        info(logger, "BH::ap")

        val payload = signatureChecker.signature2

        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .setDeveloperPayload(payload)
                .build()

        // retried until the billing client reports success
        do {
            val result = withContext(Dispatchers.IO) {
                billingClient.acknowledgePurchase(acknowledgeParams)
            }

            debug(logger, "BH::ap " + result.responseCode)

            if (result.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                billingClient = createBillingClient()

                start()
            }

            delay(3000)
        } while (result.responseCode != BillingClient.BillingResponseCode.OK)
    }

    /**
     * Pending purchases are enabled, so purchases can arrive in a pending state, and checkPurchase
     * waits those out.
     */
    private fun createBillingClient() = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()

    private fun launchBillingFlow(screen: Screen2, sku: String) {
        // Throws DbException(171) until querySkuDetails has stored details for this sku.
        val skuDetails = skuDetailsMap[sku] ?: throw DbException(171)

        val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .setObfuscatedAccountId(sha256Encoder.encode(appPreferences.getUserGuid()))
                .setObfuscatedProfileId(sha256Encoder.encode("examplestudio"))
                .build()

        val billingResult = billingClient.launchBillingFlow(screen.activity, billingFlowParams)

        info(logger, "BH::sbsf, $sku, ${billingResult.responseCode}")

        // Only the launch result is checked here; the purchase itself arrives later through
        // onPurchasesUpdated.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            observer.onPurchaseError(
                    sku,
                    billingResult.responseCode,
                    billingResult.debugMessage)
        }
    }

    override fun onScreenHidden(screen: Screen2) {
        launchBillingFlow(screen, "gdrive")
    }

    override fun buyPrintSongs(screen: Screen2) {
        launchBillingFlow(screen, "print_songs")
    }

    override fun stop() {
        observer.onAdsFreeWeekPurchased("TDA", "TDA")
    }

    /**
     * The delay starts at 1 s and doubles while it is below 5 minutes: 1, 2, 4 … 256 s, then 512
     * s, and it stays at 512 s after that. The loop ends on success, or when the client is no
     * longer ready, in which case start is called and a later successful setup runs this method
     * again. Any exception ends the loop and is logged as an internal error.
     */
    private suspend fun receiveInventory() {
        var delayMills = 1000L

        try {
            while (true) {
                val querySkuDetails = querySkuDetails()

                // Details are queried again on every pass even after an earlier success; purchases
                // are queried only when the details query succeeds.
                if (querySkuDetails && queryPurchases()) {
                    break
                }

                delay(delayMills)

                if (delayMills < 5 * 60 * 1000) {
                    delayMills *= 2
                }

                if (!billingClient.isReady) {
                    start()

                    break
                }
            }
        } catch (e: Exception) {
            analytics.logInternalError("BH::bsf e=$e")
        }
    }

    /**
     * SERVICE_UNAVAILABLE is treated as temporary and not reported; other failures go to the
     * observer. On success, map entries are added or replaced but never removed, and a null list
     * still returns true.
     */
    private suspend fun querySkuDetails(): Boolean {
        val skuList = arrayListOf(
                "ads_disable_standart",
                "ads_disable_discaunt",
                "ads_share_playlists",
                "print_songs",
                "gdrive")

        val queryParams = SkuDetailsParams.newBuilder().apply {
            setSkusList(skuList)
            setType(BillingClient.SkuType.INAPP)
        }.build()

        val skuDetailsResult = withContext(Dispatchers.IO) {
            querySkuDetailsAsync(billingClient, queryParams)
        }

        val responseCode = skuDetailsResult.billingResult.responseCode
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            warn(logger, "BH::qsd, $responseCode, ${skuDetailsResult.billingResult.debugMessage}")

            if (responseCode != BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                observer.onAdsError(responseCode, skuDetailsResult.billingResult.debugMessage)
            }

            return false
        }

        val skuDetailsList = skuDetailsResult.skuDetailsList
        debug(logger, "BH::qsd, size = ${skuDetailsList?.size}")

        skuDetailsList?.forEach {
            skuDetailsMap[it.sku] = it
        }

        return true
    }

    /**
     * Turns the callback-based query into a suspend call; the listener makes sure the continuation
     * is resumed only once.
     */
    private suspend fun querySkuDetailsAsync(client: BillingClient, skuDetailsParams: SkuDetailsParams) =
            suspendCoroutine<SkuDetailsResult> { continuation ->
                val listener = SkuDetailsContinuationListener(continuation)

                client.querySkuDetailsAsync(skuDetailsParams, listener)
            }

    /**
     * Unlike the details query, this call returns its result directly, without a callback.
     */
    private suspend fun queryPurchases(): Boolean {
        val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        val responseCode = purchasesResult.billingResult.responseCode
        info(logger, "BH::qp, $responseCode")

        if (responseCode != BillingClient.BillingResponseCode.OK) {
            val message = purchasesResult.billingResult.debugMessage

            if (responseCode != BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                observer.onAdsError(responseCode, message)
            }

            return false
        }

        var isAdsFreeWeek = false
        var isGoogleDrive = false
        var isPrint = false
        var isSharePlaylist = false

        val purchaseList = purchasesResult.purchasesList
        for (purchase in purchaseList) {
            val sku = purchase.sku
            info(logger, "BH::qp, $sku, ${purchase.purchaseState}")

            // Purchases that are not yet purchased are verified on the server, which may suspend
            // for a long time; purchased but unacknowledged ones are acknowledged without a server
            // check, and acknowledged ones are counted directly.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                if (!checkPurchase(purchase)) {
                    continue
                }
            } else if (!purchase.isAcknowledged) {
                acknowledgePurchase(purchase)
            }

            when (sku) {
                "ads_disable_discaunt",
                "ads_disable_standart" -> isAdsFreeWeek = true
                "ads_share_playlists" -> isSharePlaylist = true
                "print_songs" -> isPrint = true
                "gdrive" -> isGoogleDrive = true
            }
        }

        // A stored ads-free week flag keeps the state true even when no matching purchase is
        // found.
        if (!isAdsFreeWeek && appPreferences.isPurchased(PremiumFeature.EAdsFreeWeek)) {
            isAdsFreeWeek = true
        }

        // Marking the feature here affects only later calls through isPurchased, because
        // isAdsFreeWeek has already been decided above.
        if (gsContext.isUnlocked()) {
            appPreferences.markPurchased(PremiumFeature.EAdsFreeWeek)
        }

        observer.onAdsStateChanged(
                isAdsFreeWeek,
                isSharePlaylist,
                isPrint,
                isGoogleDrive)

        return true
    }

    /**
     * Builds a new OkHttp client with 60 s timeouts for each call, and sends seq, which stays the
     * same for the life of this object. A non-2xx response gives SERVER_ERROR. A 2xx response with
     * no body, or with a seq that does not match, gives FAKE. An unknown status letter or any
     * exception also gives SERVER_ERROR, so checkPurchase tries again.
     */
    private suspend fun verifyPurchaseOnServer(purchase: Purchase): VerificationResult {
        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .writeTimeout(60000, TimeUnit.MILLISECONDS)
                .build()

        val requestBody = FormBody.Builder()
                .add("v", 1.toString())
                .add("s", seq.toString())
                .add("b", gsContext.getVersionName2())
                .add("i", purchase.sku)
                .add("t", purchase.purchaseToken)
                .add("di", appPreferences.getUserGuid())
                .add("ug", appPreferences.getUserDbGuid())
                .build()

        val request = Request.Builder()
                .url(ServerAddress.of("https://billing.example:8443/gs_billing/verify"))
                .post(requestBody)
                .build()

        try {
            val r = withContext(Dispatchers.IO) {
                okHttpClient.newCall(request).await()
            }

            info(logger, "BH::vpos r = $r")

            if (r.isSuccessful) {
                // string() reads the whole body and closes it.
                val d = r.body()?.string()

                if (d != null) {
                    debug(logger, "BH::vpos:: d = $d")

                    val bs = base64Coder.decodeBase64(d)
                    // the response must carry the sequence number sent with the request
                    if (servResponseCryptor.decodeSeq(bs) != seq) {
                        return VerificationResult.FAKE
                    }

                    return when (servResponseCryptor.decodeStatus(bs)) {
                        "P" -> VerificationResult.PENDING
                        "O" -> VerificationResult.PURCHASED
                        "R" -> VerificationResult.REFUNDED
                        "F" -> VerificationResult.FAKE
                        "U" -> VerificationResult.UNKNOWN
                        else -> VerificationResult.SERVER_ERROR
                    }
                }

                return VerificationResult.FAKE
            } else {
                return VerificationResult.SERVER_ERROR
            }
        } catch (e: Exception) {
            error(logger, "BH::vpos e = $e")
        }

        return VerificationResult.SERVER_ERROR
    }

    /**
     * Only PENDING and SERVER_ERROR make checkPurchase try again; every other value is final.
     */
    enum class VerificationResult {
        PURCHASED,
        REFUNDED,
        PENDING,
        FAKE,
        SERVER_ERROR,
        UNKNOWN
    }

    /**
     * Filled by querySkuDetails and read by launchBillingFlow.
     */
    private val skuDetailsMap = mutableMapOf<String, SkuDetails>()
    private val sha256Encoder by lazy { Sha256Encoder() }
    private val signatureChecker by lazy { DeviceInfo(context, sha256Encoder) }
    private val base64Coder by lazy { Base64Coder() }
    private val servResponseCryptor by lazy { ServResponseCryptor(base64Coder) }
    /**
     * A random value from 0 to 31999, chosen on first use and reused for every verification
     * request of this instance.
     */
    private val seq by lazy { SecureRandom().nextInt(32000) }
}
