/*
 * Sealed set of hold error states for the presentation layer, so a when over them is exhaustive:
 * failures for active or available holds, or Unknown with text.
 */
package io.enabl3.android.enabl3androidsdk.hold.presentation.model

sealed interface HoldErrorPresentationModel {

    data object ActiveHoldsError : HoldErrorPresentationModel

    data object AvailableHoldsError : HoldErrorPresentationModel

    data class Unknown(val text: String): HoldErrorPresentationModel
}
