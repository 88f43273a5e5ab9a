// Stand-in for Play Billing's Kotlin extensions (billing-ktx): acknowledge and consume answer at once.
package com.android.billingclient.api

/**
 * Not suspending, unlike billing-ktx's versions.
 */
fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    acknowledge(params.purchaseToken)

fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    ConsumeResult(consume(params.purchaseToken), params.purchaseToken)

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)
