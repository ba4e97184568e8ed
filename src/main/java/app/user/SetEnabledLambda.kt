package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Fetches the user balance, passing the captured flag as the endpoint's first argument, ahead of
 * the API key.
 */
internal class SetEnabledLambda(
    private val repository: UserRepositoryImpl,
    private val enabled: Boolean
) : () -> Response<WalletBalanceBackendEntity> {
    override fun invoke(): Response<WalletBalanceBackendEntity> =
        repository.enabl3Service.getUserBalance(enabled, Enabl3.apiKey)
}
