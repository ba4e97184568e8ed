/*
 * Closed set of redeem details error cases, so a `when` over them can be exhaustive.
 */
package io.enabl3.android.enabl3androidsdk.redeem.presentation.model.error

sealed class RedeemDetailsErrorPresentationModel {
    data object GetRedeemDetailsError : RedeemDetailsErrorPresentationModel()
    data object GetBalanceError : RedeemDetailsErrorPresentationModel()
    /**
     * Its text may be null, unlike the text of Unknown.
     */
    data class RedeemRedeemError(val text: String?) : RedeemDetailsErrorPresentationModel()
    data class Unknown(val text: String) : RedeemDetailsErrorPresentationModel()
}
