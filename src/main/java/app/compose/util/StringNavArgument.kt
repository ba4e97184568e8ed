/*
 * A reusable navArgument builder that types an argument as a String, as the rewardDetails route
 * does.
 */
package app.compose.util

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        with(builder) {
            type = NavType.StringType
        }
    }
}
