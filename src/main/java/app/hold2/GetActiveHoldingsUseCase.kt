/*
 * Loads the user's active holdings through the holding repository and turns each network record
 * into a domain model. The request runs through handleApi with a lambda bound to the concrete
 * repository. On success, each record keeps its raw start and end strings alongside parsed dates,
 * a duration computed from those strings, and a creation date reformatted with
 * DateUtils.dotDateFormat.
 */
package app.hold2

import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.hold.domain.model.ActiveHoldingDomainModel

import app.hold.HoldingRepositoryImpl
import app.hold.GetActiveHoldingsLambda
import contracts.Contract
import coroutines.CoroutineContextProvider

import app.enabl3.util.DateUtils

class GetActiveHoldingsUseCase(
    private val holdsRepository: Contract,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, List<ActiveHoldingDomainModel>>(coroutineContextProvider) {

    override suspend fun executeInBackground(input: Unit): List<ActiveHoldingDomainModel> {
        // The injected Contract must be a HoldingRepositoryImpl, because the `as` cast throws
        // ClassCastException for any other implementation.
        val repository = holdsRepository as HoldingRepositoryImpl
        // A failed request is raised as an error so it stays distinct from having no active holdings.
        return when (val response = handleApi(GetActiveHoldingsLambda(repository))) {
            is NetworkResult.Success -> {
                // An empty response maps to an empty list, and the records keep the order the
                // server returned them in.
                response.data.map {
                    // createdAt is parsed as a UTC date and then formatted back to text, so the
                    // model holds a display string rather than the raw value.
                    ActiveHoldingDomainModel(
                        amountOnHold = it.amountOnHold,
                        rewardAmount = it.rewardAmount,
                        rate = it.rate,
                        startDateString = it.startDate,
                        endDateString = it.endDate,
                        startDate = DateUtils.parseUtcDate(it.startDate),
                        endDate = DateUtils.parseUtcDate(it.endDate),
                        programDuration = DateUtils.durationBetween(it.startDate, it.endDate),
                        programId = it.programId,
                        id = it.id,
                        createdAt = DateUtils.dotDateFormat.format(DateUtils.parseUtcDate(it.createdAt))
                    )
                }
            }

            else -> throw IllegalStateException("Active holdings request failed: $response")
        }
    }
}
