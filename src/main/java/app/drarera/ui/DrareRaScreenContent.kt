/*
 * Composable body of the DrareRa screen. On first composition it parses the amount, puts the view
 * model into Loading and launches the show use case, whose success and error handlers report back
 * through the view model. It then watches the view state: on Error it finishes the activity with a
 * cancelled result, and Loading and Success draw nothing.
 */
package app.drarera.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.drarera.DrareRaErrorHandler
import app.drarera.ShowDrareRaResultHandler as DrareRaShowResultHandler
import app.drarera.DrareRaViewModel
import io.enabl3.android.enabl3androidsdk.drarera.DrareRaActivity
import io.enabl3.android.enabl3androidsdk.drarera.presentation.model.DrareRaScreenState
import java.math.BigDecimal
import kotlinx.coroutines.delay

@Composable
fun DrareRaScreenContent(
    activity: DrareRaActivity,
    amount: String
) {
    val viewModel: DrareRaViewModel = activity.drareRaViewModel
    // The activity's lifecycle scope serves as the initial value until the view state emits
    val showResult by viewModel.viewState.collectAsStateWithLifecycle(activity.lifecycleScope)

    // The key is a constant, so this block runs once when it enters composition and not again on
    // recomposition. BigDecimal(amount) throws NumberFormatException for a non-numeric string such
    // as "abc", which ends the effect before Loading is set.
    LaunchedEffect(true) {
        val drareRaAmount = BigDecimal(amount)

        viewModel.updateViewState(DrareRaScreenState.Loading)

        viewModel.invoke(
            useCase = viewModel.showDrareRaUseCase,
            input = drareRaAmount,
            successHandler = DrareRaShowResultHandler(viewModel),
            errorHandler = DrareRaErrorHandler(viewModel)
        )

        // The finishOnFocus flag is set only after this 500 ms wait, which follows the invoke
        // call.
        delay(500)

        activity.finishOnFocus = true
    }

    when (showResult) {
        is DrareRaScreenState.Error -> {
            // This runs during composition, so each recomposition while the state is Error calls
            // setResult and finish again.
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }

        is DrareRaScreenState.Loading -> {

        }

        is DrareRaScreenState.Success -> {

        }
    }
}
