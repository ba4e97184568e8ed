/*
 * Suspending callback that hides the given Material3 sheet; the coroutine scope it receives is
 * ignored.
 */
package redeem.details

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
public class SheetHideLambda(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { sheetState.hide() }
}
