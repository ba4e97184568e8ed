/*
 * Reacts to a Finished payment-method state by hiding the sheet the same way HideSheetLauncher
 * does, and separately navigating back through the view model.
 */
package redeem.details

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import redeem.ui.RedeemDetailsScreenDependencies

class OnFinishedHandler(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val sheetVisible: MutableState<Boolean>,
    private val owner: RedeemDetailsScreenDependencies,
) : (PaymentMethodScreenState.Finished) -> Unit {
    override fun invoke(e: PaymentMethodScreenState.Finished): Unit {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) sheetVisible.value = false
        }
        scope.launch {
            // Back navigation runs in its own coroutine and is not ordered after the hide job; it
            // waits only a fixed 500 ms before calling onBackAction.
            delay(500)
            owner.viewModel.onBackAction()
        }
    }
}
