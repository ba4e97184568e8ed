package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable [block] with this composer, from a class that implements a composable lambda by
 * hand as `(Composer, Int) -> R`. A `@Composable () -> T` is a `(Composer, Int) -> T` once
 * compiled; 1 in the changed argument forces the block to run.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.useNodes(block: @Composable () -> T): T =
    (block as (Composer, Int) -> T).invoke(this, 1)
