/*
 * Exposes the hasWallet request as a no-argument function; each invoke reads Enabl3.apiKey afresh,
 * so a key set after construction is used.
 */
package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.HasWalletResponse
import retrofit2.Call

internal class FetchCountLambda(
    private val repository: UserRepositoryImpl
) : () -> Call<HasWalletResponse> {
    override fun invoke(): Call<HasWalletResponse> =
        repository.enabl3Service.hasWallet(Enabl3.apiKey)
}
