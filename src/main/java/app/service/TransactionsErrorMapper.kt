/*
 * Turns a domain exception into a transactions error presentation model:
 * GetEnabledFeaturesException becomes EnableFeaturesError, and any other exception becomes Unknown
 * carrying its message.
 */
package app.service

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.transactions.domain.exception.GetEnabledFeaturesException
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsErrorPresentationModel

class TransactionsErrorMapper {
    fun mapToPresentation(
        exception: DomainException,
    ): TransactionsErrorPresentationModel = when (exception) {
            is GetEnabledFeaturesException -> {
                TransactionsErrorPresentationModel.EnableFeaturesError
            }
            else -> {
                // A null message falls back to a fixed text, so Unknown always receives a non-null
                // string.
                val message = exception.message ?: "Unknown error"
                TransactionsErrorPresentationModel.Unknown(
                    text = message,
                )
            }
        }
}
