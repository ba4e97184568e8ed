/*
 * Multiplies a decimal parsed from text by a BigDecimal in the background; any exception yields
 * zero.
 */
package app.arithmetic

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import java.math.BigDecimal

class MultiplyUseCase(
  coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Pair<String, BigDecimal>, BigDecimal>(coroutineContextProvider) {

  override suspend fun executeInBackground(input: Pair<String, BigDecimal>) = try {
    // The product is exact, with a scale equal to the sum of both scales, so "1.5" times 2.00
    // gives 3.000.
    BigDecimal(input.first).multiply(input.second)
  } catch (ex: Exception) {
    BigDecimal.ZERO
  }
}
