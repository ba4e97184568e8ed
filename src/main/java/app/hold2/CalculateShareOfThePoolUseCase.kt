/*
 * Computes the percentage of a holding pool that the user would own after adding an amount to what
 * they already hold. executeInBackground hands the request model straight to the private helper.
 * The helper adds the user's two amounts, divides that by the pool's held total plus both user
 * amounts, and returns the ratio times 100, cut down to four decimal places.
 */
package app.hold2

import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.hold.domain.model.CalculateShareOfThePoolRequestDomainModel

import coroutines.CoroutineContextProvider

import java.math.BigDecimal
import java.math.RoundingMode

import timber.log.Timber

class CalculateShareOfThePoolUseCase(
        coroutineContextProvider: CoroutineContextProvider

) : BackgroundExecutingUseCase<CalculateShareOfThePoolRequestDomainModel, BigDecimal>(coroutineContextProvider) {
    
    /**
     * Calculate the amount in percentage which will the user represent of the total pool.
     */
    private fun calculateShareOfThePool(model: CalculateShareOfThePoolRequestDomainModel): BigDecimal {
        Timber.tag("CalculateShareOfThePoolUseCase").d("Calculating share of the pool: $model")

        val userNewAmount = model.input + model.userAmountOnHold
        var totalPercentage = (model.totalAmountOnHold + model.input + model.userAmountOnHold)

        val newPercentage = when {
            // A zero total would make the double division 0/0, which gives NaN, and
            // BigDecimal(NaN) throws, so this case returns a share of 0 instead.
            totalPercentage.signum() == 0 -> {
                0.0
            }
            else -> {
                // The division runs in double precision, so the ratio can carry binary rounding
                // noise before it is scaled.
                userNewAmount.toDouble() / totalPercentage.toDouble()
            }
        }

        Timber.tag("CalculateShareOfThePoolUseCase").d("User new amount: $userNewAmount")
        Timber.tag("CalculateShareOfThePoolUseCase").d("Total percentage: $totalPercentage")
        Timber.tag("CalculateShareOfThePoolUseCase").d("newPercentage : $newPercentage")

        // Worked example: input 50, user hold 50, pool 900 gives 100/1000 = 0.1, which becomes
        // 10.0 and then 10.0000. A share of 1/3 truncates to 33.3333 because of RoundingMode.DOWN.
        val formattedPercentage = BigDecimal(newPercentage*100).setScale(4, RoundingMode.DOWN)
        return formattedPercentage
    }
    
    override suspend fun executeInBackground(input: CalculateShareOfThePoolRequestDomainModel): BigDecimal {
        return calculateShareOfThePool(input)
    }
}
