/*
 * Loads the available holding programs through the holding repository, maps them to domain models
 * and returns them sorted. The request goes through handleApi with a lambda bound to the concrete
 * repository. Each successful record has its missing amounts replaced by zero and its type string
 * converted to a program type, and it starts out unselected. The sort comes after the when, so it
 * only runs on a mapped success list, because the failure branch throws first.
 */
package app.hold2

import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.hold.domain.model.HoldingProgramDomainModel
import io.enabl3.android.enabl3androidsdk.hold.domain.model.stringToHoldingProgramType

import app.hold.HoldingDurationComparator
import app.hold.HoldingRepositoryImpl
import app.hold.LoadHoldingsLambda
import contracts.Contract
import coroutines.CoroutineContextProvider

import java.math.BigDecimal

class GetHoldingProgramsUseCase(
    private val holdsRepository: Contract,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, List<HoldingProgramDomainModel>>(coroutineContextProvider) {
    override suspend fun executeInBackground(input: Unit): List<HoldingProgramDomainModel> {
        // The injected Contract must be a HoldingRepositoryImpl, because the `as` cast throws
        // ClassCastException for any other implementation.
        val repository = holdsRepository as HoldingRepositoryImpl
        // A failed request is raised as an error so it stays distinct from having no programs.
        return when (val response = handleApi(LoadHoldingsLambda(repository))) {
            is NetworkResult.Success -> {
                response.data.map {
                    // The nullable amountOnHold, userAmountOnHold and maxTokenAmount fields
                    // default to BigDecimal.ZERO, so later arithmetic such as the pool-share
                    // calculation never gets a null. isSelected always starts as false.
                    HoldingProgramDomainModel(
                        id = it.id,
                        rate = it.rate,
                        durationSeconds = it.durationSeconds,
                        limit = it.limit,
                        userCount = it.userCount,
                        amountOnHold = it.amountOnHold ?: BigDecimal.ZERO,
                        userAmountOnHold = it.userAmountOnHold ?: BigDecimal.ZERO,
                        apy = it.apy,
                        name = it.name,
                        type = stringToHoldingProgramType(it.type),
                        limited = it.limited,
                        maxTokenAmount = it.maxTokenAmount ?: BigDecimal.ZERO,
                        isSelected = false
                    )
                }
            }

            else -> throw IllegalStateException("Holding programs request failed: $response")
        }.sortedWith(HoldingDurationComparator())
    }
}
