/*
 * Turns a navigation controller into a no-argument callback that navigates up one level.
 */
package app.compose.util

import androidx.navigation.NavHostController

class ColumnSetupBlock(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
