/*
 * Packages a WelcomeThirdShowCase call and its stored modifier as an object usable wherever a
 * parameterless composable lambda is expected.
 */
package welcome.ui

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/**
 * Restarts [WelcomeThirdShowCase] with the given modifier.
 */
private class ThirdShowCaseUpdateLambda(
    val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WelcomeThirdShowCase(
            modifier = modifier
        )
    }
}
