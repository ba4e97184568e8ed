/*
 * Wraps the wallet request as a no-argument function that builds a fresh getWallet call with the
 * configured API key.
 */
package app.di.repository

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.GetWalletResponse
import retrofit2.Call

class GetWalletInfoLambda(
    private val repository: TorriVikRepositoryImpl
) : () -> Call<GetWalletResponse> {
    override fun invoke() = repository.enabl3Service.getWallet(Enabl3.apiKey)
}
