/*
 * Turns a hold screen error state into display text: the two load failures get fixed localized
 * strings from the resources, and an unknown error passes its own text through unchanged.
 */
package app.di.config

import android.content.res.Resources
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldScreenState

class HoldErrorStringMapper(
    val resources: Resources,
) {

    fun mapError(presentationError: HoldScreenState.Error): String {
        // This when is an expression with no else branch, so it must cover every error subtype; a
        // new subtype won't compile until it gets a branch here.
        return when (val error = presentationError.error) {
            is HoldErrorPresentationModel.ActiveHoldsError -> {
                resources.getString(R.string.failed_to_load_active_holds)
            }

            is HoldErrorPresentationModel.AvailableHoldsError -> {
                resources.getString(R.string.failed_to_load_available_holds)
            }

            is HoldErrorPresentationModel.Unknown -> {
                error.text
            }
        }
    }
}
