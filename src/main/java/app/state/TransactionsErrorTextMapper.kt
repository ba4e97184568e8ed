/*
 * Turns the error inside the transaction list or transaction details error state into user-facing
 * text. The two known error kinds resolve to fixed string resources, and an unknown error passes
 * its own text through unchanged; both methods apply the same mapping over the injected Resources.
 */
package app.state

import android.content.res.Resources
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsScreenState
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.details.TransactionDetailsScreenState

class TransactionsErrorTextMapper(private val resources: Resources) {
    
    fun errorText(presentationError: TransactionsScreenState.Error): String {
        // The when has no else branch yet returns a value, so it must cover every error kind; a
        // new kind fails to compile until it is mapped here and in map.
        return when (val error = presentationError.error) {
            is TransactionsErrorPresentationModel.EnableFeaturesError -> resources.getString(AppResources.string.failed_to_load_filters)
            is TransactionsErrorPresentationModel.TransactionsError -> resources.getString(AppResources.string.failed_to_get_transactions)
            is TransactionsErrorPresentationModel.Unknown -> error.text
        }
    }

    /**
     * The same texts for the error state of the transaction details screen.
     */
    fun map(presentationError: TransactionDetailsScreenState.Error): String {
        return when (val error = presentationError.error) {
            is TransactionsErrorPresentationModel.EnableFeaturesError -> resources.getString(AppResources.string.failed_to_load_filters)
            is TransactionsErrorPresentationModel.TransactionsError -> resources.getString(AppResources.string.failed_to_get_transactions)
            is TransactionsErrorPresentationModel.Unknown -> error.text
        }
    }
}
