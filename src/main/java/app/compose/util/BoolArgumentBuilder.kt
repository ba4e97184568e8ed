/*
 * Sets a navigation argument's type to Boolean; the object itself serves as the NavArgumentBuilder
 * lambda.
 */
package app.compose.util

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object BoolArgumentBuilder : ((NavArgumentBuilder) -> Unit) {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.BoolType
    }

}
