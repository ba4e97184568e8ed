/*
 * Makes a navigation argument a string by setting its builder type to NavType.StringType.
 */
package app.compose.util

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object AmountClickCallback : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
