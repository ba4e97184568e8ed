package app.ui.widget

import androidx.compose.runtime.Composer

/**
 * Shows a fixed rate string with the default modifier.
 */
class UsdRateLabelLambda: Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = composer.useNodes {
        CurrencyRateText("1 TKN = 0.0001 USD")
    }

    companion object {
        @JvmField
        val instance = UsdRateLabelLambda()
    }
}
