/*
 * Loads one transaction's details by its id string and turns the network outcome into a
 * TransactionDetailsDomainModel. executeInBackground builds an ApiKeyCall from the repository and
 * the id, runs it inside handleApi, and then maps each NetworkResult case. Success becomes Loaded
 * with the createdAt text parsed into a Date. Every other case becomes Error wrapping a
 * CreateHoldException.
 */
package app.repository

import app.enabl3.util.DateUtils
import app.flow.mapping.ApiKeyCall
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.hold.domain.exception.CreateHoldException
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDetailsDomainModel
import app.flow.domain.TransactionsRepositoryContract as TransactionsRepository
import java.util.Date
import java.util.TimeZone

class GetTransactionDetailsUseCase(
    private val transactionsRepository: TransactionsRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<String, TransactionDetailsDomainModel>(coroutineContextProvider) {

    override suspend fun executeInBackground(params: String): TransactionDetailsDomainModel {
        // The injected contract must be the app.flow.mapping.TransactionsRepository
        // implementation, because any other implementation makes this cast throw before the call
        // runs.
        return when (val response = handleApi { ApiKeyCall(transactionsRepository as app.flow.mapping.TransactionsRepository , params)() }) {
            is NetworkResult.Success -> {
                // createdAt is kept as the raw string and also parsed as UTC with
                // microsecondFormat, whose time zone is set first; a null parse result falls back
                // to the current time.
                TransactionDetailsDomainModel.Loaded(
                    response.data.id,
                    response.data.createdAt,
                    DateUtils.microsecondFormat.apply { timeZone = TimeZone.getTimeZone("UTC")}.parse(response.data.createdAt) ?: Date(),
                    response.data.type,
                    response.data.status,
                    response.data.tokenAmount,
                    response.data.usdtAmount,
                    response.data.missionName,
                    response.data.rewardName,
                    response.data.custom,
                    response.data.programName,
                    response.data.programRate,
                    response.data.holdGainPercents,
                    response.data.tokenAmountOnHold
                )
            }

            is NetworkResult.SuccessWithoutBody -> TransactionDetailsDomainModel.Error(
                CreateHoldException("No data")
            )
            is NetworkResult.Error -> {
                // The server message goes through unchanged; the body-less case instead uses the
                // fixed text "No data", and the exception case uses the throwable's message, which
                // may be null.
                TransactionDetailsDomainModel.Error(
                    CreateHoldException(response.message)
                )
            }
            is NetworkResult.Exception -> TransactionDetailsDomainModel.Error(
                CreateHoldException(response.e.message)
            )
        }
    }
}
