/*
 * Adapts the billing library's sku-details callback to a coroutine continuation, resuming it once
 * with a SkuDetailsResult built from the callback arguments and ignoring any later callbacks.
 */
package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.SkuDetailsResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SkuDetailsContinuationListener(private val continuation: Continuation<SkuDetailsResult>): SkuDetailsResponseListener {
    // the continuation is resumed only with the first response
    private var isResumed = false

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        if (!isResumed) {
            isResumed = true

            // A null details list is passed on unchanged.
            val result = SkuDetailsResult(billingResult, skuDetailsList)

            continuation.resume (result)
        }
    }
}
