/*
 * Divides a decimal parsed from text by a BigDecimal in the background, returning zero on any
 * failure.
 */
package app.arithmetic

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import java.math.BigDecimal
import java.math.RoundingMode

class DivideUseCase(
  coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Pair<String, BigDecimal>, BigDecimal>(coroutineContextProvider) {

  override suspend fun executeInBackground(input: Pair<String, BigDecimal>) = try {
    // The result keeps the dividend's scale and rounds half-even, so "10" / 3 gives 3 and "10.00"
    // / 3 gives 3.33.
    BigDecimal(input.first).divide(input.second, RoundingMode.HALF_EVEN)
  } catch (ex: Exception) {
    BigDecimal.ZERO
  }
}
