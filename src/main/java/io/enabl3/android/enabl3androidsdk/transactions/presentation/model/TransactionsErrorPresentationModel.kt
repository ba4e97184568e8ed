/*
 * Closed set of transaction screen failures; only Unknown carries data, and the other two are
 * stateless singletons.
 */
package io.enabl3.android.enabl3androidsdk.transactions.presentation.model

sealed interface TransactionsErrorPresentationModel {
    data class Unknown(val text: String): TransactionsErrorPresentationModel
    data object EnableFeaturesError: TransactionsErrorPresentationModel
    data object TransactionsError: TransactionsErrorPresentationModel
}
