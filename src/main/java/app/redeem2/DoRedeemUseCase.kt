/*
 * Carries out a redemption on a background coroutine context and turns the network outcome into a
 * DoRedeemDomainModel. The wallet type picks the repository call that handleApi runs: Web3 sends
 * only the reward id, while Widget also sends the amount. Both branches map results the same way.
 * Only NetworkResult.Success becomes DoRedeemDomainModel.Success, and every other outcome becomes
 * an Error wrapping a DoRedeemException.
 */
package app.redeem2

import coroutines.CoroutineContextProvider
import data.redeem.RedeemRepository
import data.redeem.RedeemRequestLambda
import data.redeem.Web3RedeemRequestLambda
import data.redeem.source.RedeemDataSource
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.redeem.domain.exception.DoRedeemException
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.DoRedeemDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.DoRedeemRequest

class DoRedeemUseCase(
    private val redeemRepository: RedeemDataSource,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<DoRedeemRequest, DoRedeemDomainModel>(coroutineContextProvider) {
    /**
     * The when has no else branch, so as an expression it compiles only if Web3 and Widget
     * together cover every WalletTypeDomainModel value.
     */
    override suspend fun executeInBackground(request: DoRedeemRequest): DoRedeemDomainModel {
        return when (request.walletType) {
            WalletTypeDomainModel.Web3 -> {
                // The cast requires the injected data source to be a RedeemRepository; any other
                // RedeemDataSource throws ClassCastException here, before any request is sent.
                when (val result = handleApi(Web3RedeemRequestLambda(redeemRepository as RedeemRepository, request.rewardId))) {
                    is NetworkResult.Success -> {
                        DoRedeemDomainModel.Success
                    }

                    is NetworkResult.Error -> {
                        DoRedeemDomainModel.Error(DoRedeemException(result.message))
                    }

                    is NetworkResult.Exception -> {
                        DoRedeemDomainModel.Error(DoRedeemException(result.e.message))
                    }

                    is NetworkResult.SuccessWithoutBody -> {
                        // A reply without a body counts as a failed redemption, even though the
                        // call itself succeeded.
                        DoRedeemDomainModel.Error(DoRedeemException("No data"))
                    }
                }
            }

            // This branch maps results exactly as the Web3 branch does; only the request differs,
            // since it carries request.amount alongside the reward id.
            WalletTypeDomainModel.Widget -> {
                when (
                    val result =
                        handleApi(
                            RedeemRequestLambda(
                                redeemRepository as RedeemRepository,
                                request.amount,
                                request.rewardId
                            )
                        )
                ) {
                    is NetworkResult.Success -> {
                        DoRedeemDomainModel.Success
                    }

                    is NetworkResult.SuccessWithoutBody -> {
                        DoRedeemDomainModel.Error(DoRedeemException("No data"))
                    }

                    is NetworkResult.Error -> {
                        DoRedeemDomainModel.Error(DoRedeemException(result.message))
                    }

                    is NetworkResult.Exception -> {
                        DoRedeemDomainModel.Error(DoRedeemException(result.e.message))
                    }
                }
            }
        }
    }
}
