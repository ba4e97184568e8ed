package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Asks whether the user has a wallet. The call is made only when this is invoked.
 */
internal class FetchCountLambda(
    private val repository: UserRepositoryImpl
) : () -> Response<HasWalletBackendEntityResponse> {
    override fun invoke(): Response<HasWalletBackendEntityResponse> =
        repository.enabl3Service.hasWallet(Enabl3.apiKey)
}
