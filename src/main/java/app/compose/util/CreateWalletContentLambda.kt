/*
 * Makes a navigation argument an integer by setting its builder type to NavType.IntType.
 */
package app.compose.util

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object CreateWalletContentLambda : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
    }
}
