package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Balance fetch with the flag fixed to true. It is otherwise the same as the one taking a flag.
 */
internal class FetchTrueLambda(
    private val repository: UserRepositoryImpl
) : () -> Response<WalletBalanceBackendEntity> {
    override fun invoke(): Response<WalletBalanceBackendEntity> =
        repository.enabl3Service.getUserBalance(true, Enabl3.apiKey)
}
