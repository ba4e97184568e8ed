package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Deferred fetch of transfer commissions. The API key is read at invocation, not at construction.
 */
internal class FetchItemsLambda(
    private val repository: UserRepositoryImpl
) : () -> Response<TransferCommissionsBackendEntityResponse> {
    override fun invoke(): Response<TransferCommissionsBackendEntityResponse> =
        repository.enabl3Service.getTransferCommissions(Enabl3.apiKey)
}
