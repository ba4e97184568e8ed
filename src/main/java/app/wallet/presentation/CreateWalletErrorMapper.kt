package app.wallet.presentation

import android.content.res.Resources
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.createwallet.domain.exception.CreateWalletException
import io.enabl3.android.enabl3androidsdk.createwallet.domain.exception.GetSeedPhraseException
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletErrorPresentationModel

/**
 * Mapper for [DomainException] to [CreateWalletErrorPresentationModel] mapper.
 *
 * @property resources Instance of [Resources].
 */
internal class CreateWalletErrorMapper(
    private val resources: Resources,
) {

    /**
     * Maps [DomainException] to [CreateWalletErrorPresentationModel].
     *
     * @param exception Instance of [DomainException] to map.
     *
     * @return Instance of [CreateWalletErrorPresentationModel].
     */
    fun mapException(exception: DomainException): CreateWalletErrorPresentationModel =
        when (exception) {
            is CreateWalletException ->
                CreateWalletErrorPresentationModel.CreateWalletError(
                    text = exception.text ?: resources.getString(R.string.failed_to_create_wallet),
                )

            is GetSeedPhraseException -> CreateWalletErrorPresentationModel.GetSeedPhraseError

            else -> CreateWalletErrorPresentationModel.Unknown(
                text = exception.message ?: resources.getString(R.string.unknown_error),
            )
        }
}
