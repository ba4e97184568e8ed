/*
 * Closed set of SolleTix failures the screen can show, so a `when` over it needs no else branch
 * once every case is handled.
 */
package io.enabl3.android.enabl3androidsdk.solletix.presentation.model

sealed class SolleTixErrorPresentationModel {
    data object NetworkInfoError : SolleTixErrorPresentationModel() {
        override fun toString() = "NetworkInfoError"
    }

    data object GetFeeError : SolleTixErrorPresentationModel() {
        override fun toString() = "GetFeeError"
    }

    data object WithdrawError : SolleTixErrorPresentationModel() {
        override fun toString() = "WithdrawError"
    }

    /**
     * The catch-all case carries its own message, so two instances are equal only when their
     * messages match.
     */
    data class Unknown(val message: String) : SolleTixErrorPresentationModel()
}
