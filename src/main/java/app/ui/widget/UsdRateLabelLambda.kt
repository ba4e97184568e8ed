package app.ui.widget

import androidx.compose.runtime.Composer

/**
 * Shows a fixed rate string; the first argument to currencyRateText is passed as null.
 */
class UsdRateLabelLambda: Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = composer.useNodes {
        TextWidgets.currencyRateText(null, "1 TKN = 0.0001 USD")
    }

    companion object {
        @JvmField
        val instance = UsdRateLabelLambda()
    }
}
