/*
 * Holds a single code string to be sent as a request payload.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.request

data class ApplyReferralPromoCodeRequestBody(
    val code: String
)
