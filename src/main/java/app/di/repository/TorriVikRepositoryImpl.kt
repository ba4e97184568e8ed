/*
 * Fetches wallet info by handing a call-building lambda to handleApi, logs the raw result, and
 * maps it to a domain model. A Success becomes a success model with the network name and wallet
 * address, and any other outcome becomes an error model.
 */
package app.di.repository

import app.network.Enabl3Api
import domain.CryptoDepositRepository
import io.enabl3.android.enabl3androidsdk.torrivik.domain.exception.GetWalletInfoException
import io.enabl3.android.enabl3androidsdk.torrivik.domain.model.WalletInfoDomainModel
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.datasource.model.response.GetWalletResponse
import timber.log.Timber

class TorriVikRepositoryImpl(
    val enabl3Service: Enabl3Api
) : CryptoDepositRepository {
    override fun fetchWalletInfo(): WalletInfoDomainModel {
        val result = handleApi(GetWalletInfoLambda(this))
        Timber.tag("TorriVikRepositoryImpl").d("getWalletInfo result : $result")
        // Every non-Success result collapses into one error model holding a new
        // GetWalletInfoException, so the cause reported by handleApi is not passed on.
        return if (result is NetworkResult.Success) {
            // The cast assumes the success payload for this lambda is a GetWalletResponse; any
            // other type throws ClassCastException.
            val data = result.data as GetWalletResponse
            WalletInfoDomainModel.Success(
                networkName = data.networkName,
                walletAddress = data.walletAddress
            )
        } else {
            WalletInfoDomainModel.Error(
                exception = GetWalletInfoException()
            )
        }
    }
}
