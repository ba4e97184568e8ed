/*
 * Builds the deposit screen from DepositScreenDependencies. It starts a load on screen entry,
 * collects the view model's state, and keeps the latest LoadedState in remembered storage, so the
 * form keeps its values while the state changes. An edit to the pay value runs the
 * calculated-get-value use case with the token exchange rate. Confirming launches DrareRaActivity
 * with the pay amount through a launcher that a one-time effect prepares, then resets the state to
 * InitialViewState.
 */
package deposit.ui.view

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.notifications.ErrorState
import deposit.GetValueChangedHandler
import deposit.PayErrorNotifier
import app.notifications.InitialViewState
import app.notifications.LoadedState
import app.ui.widget.ErrorContentContainer.showErrorContent
import app.ui.widget.LoadingAnimationContainer
import app.ui.widget.TopBar
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import io.enabl3.android.enabl3androidsdk.drarera.DrareRaActivity
import java.math.BigDecimal
import ui.deposit.DepositScreenDependencies

/**
 * The deposit screen shows loading, error and loaded content stacked in one Box. A DrareRa result
 * launcher is registered once per composition.
 */
@Composable
fun DepositScreenDependencies.DepositScreen() {
    ScreenEnterObserver(onEntered = DepositLoadLambda(this))
    ViewModelObserver()
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Keeps the last loaded state so the deposit content survives other view states
    val loadedStateStorage = remember {
        mutableStateOf<LoadedState?>(null)
    }
    // This write happens during composition. Each recomposition in a LoadedState overwrites the
    // storage, and error or initial states leave the last loaded value in place.
    if (viewState is LoadedState) {
        loadedStateStorage.value = viewState as LoadedState
    }
    val isLoaded = viewState is LoadedState
    val isError = viewState is ErrorState
    val launcherState: MutableState<ActivityResultLauncher<Intent>?> = remember { mutableStateOf(null) }
    // The constant key runs this effect once per entry into composition. Until a launcher is
    // stored, launcherState stays null.
    LaunchedEffect(key1 = true) {
        ActivityResultRegistration(launcherState, this@DepositScreen, loadedStateStorage)()
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBar(
            onBackClick = BackActionLambda(this@DepositScreen),
            title = stringResource(
                AppResources.string.buy_s,
                Enabl3.tokenName
            )
        )
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The loading, error and deposit layers are stacked in the Box, and each is shown only
            // by its own flag. Loading shows only for InitialViewState.
            LoadingAnimationContainer(enabled = viewState is InitialViewState)
            showErrorContent(
                errorText = (viewState as? ErrorState)?.let {
                    // If the error has no message, the failed_to_get_balance string is used.
                    // Outside an error state the text is empty and hidden.
                    it.error.message ?: errorToUiMapper.resources.getString(AppResources.string.failed_to_get_balance)
                } ?: "",
                visible = isError
            )
            // The deposit stays null until the first load, and the content is enabled only while
            // the current state is loaded. Edits to the pay value are ignored until some
            // LoadedState is stored. Each edit passes the new value paired with the current
            // exchange rate.
            DepositContainer(
                enabled = isLoaded,
                deposit = loadedStateStorage.value?.let { loaded -> loadedToUiMapper.toDepositUiModel(loaded) },
                onGetValueChanged = GetValueChangedLambda(loadedStateStorage, this@DepositScreen),
                onPayValueChanged = {
                    loadedStateStorage.value?.let { loadedState ->
                        viewModel.invoke(
                            useCase = viewModel.getCalculatedDepositGetValueUseCase,
                            input = Pair(it, Enabl3.tokenExchangeRate),
                            successHandler = GetValueChangedHandler(viewModel, loadedState, it),
                            errorHandler = PayErrorNotifier(viewModel)
                        )
                    }
                },
                onConfirmButtonClick = {
                    loadedStateStorage.value?.let {
                        // If no launcher is stored yet, nothing is launched, but the state below
                        // is still reset.
                        launcherState.value?.launch(Intent(activity, DrareRaActivity::class.java).apply {
                            // A null pay value is sent as "0", the string form of BigDecimal.ZERO.
                            putExtra("amount", (it.payValue ?: BigDecimal.ZERO).toString())
                        })
                        // Returning to InitialViewState shows the loading animation and disables
                        // the deposit content. The stored loaded values are kept.
                        viewModel.updateViewState(InitialViewState)
                    }
                }
            )
        }
    }
}
