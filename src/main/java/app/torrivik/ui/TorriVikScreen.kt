/*
 * Shows the receive screen: a top bar with a back action, then a body chosen from the view model's
 * state flow, which is a loader, an error text or the wallet container. On screen entry, the view
 * model runs the wallet info use case with loaded and error handlers built around that view model.
 * The share callback builds a plain-text send intent carrying the wallet address and opens the
 * system chooser.
 */
package app.torrivik.ui

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.torrivik.WalletInfoErrorHandler
import app.torrivik.WalletInfoLoadedHandler
import app.velrilia.TorriVikScreenDependencies
import app.ui.widget.ErrorContent
import app.ui.widget.LoadingContainer
import app.ui.widget.TopBar
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import io.enabl3.android.enabl3androidsdk.torrivik.presentation.model.TorriVikScreenState
import io.enabl3.android.enabl3androidsdk.torrivik.ui.model.TorriVikUiModel

@Composable
fun TorriVikScreenDependencies.TorriVikScreen() {
    ViewModelObserver()
    // The state is collected only while the lifecycle owner is at least started, so updates are
    // not gathered in the background.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // Keeps the last loaded state so it can be shown
    val loadedState = remember { mutableStateOf<TorriVikScreenState.Loaded?>(null) }
    val context = LocalContext.current
    (viewState.value as? TorriVikScreenState.Loaded)?.let { loadedState.value = it }
    ScreenEnterObserver { viewModel.invoke(viewModel.getWalletInfoUseCase, WalletInfoLoadedHandler(viewModel), WalletInfoErrorHandler(viewModel)) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBar(
            onBackClick = { viewModel.onBackAction() },
            title = stringResource(R.string.common_buttons_receive),
        )
        when (val screenState = viewState.value) {
            is TorriVikScreenState.Loading -> LoadingContainer(enabled = true)
            is TorriVikScreenState.Error -> ErrorContent(
                errorText = screenState.error.message ?: errorToUiMapper.resources.getString(R.string.failed_to_get_wallet_address),
                modifier = Modifier,
            )
            is TorriVikScreenState.Loaded -> loadedState.value?.let { loadedState ->
                TorriVikContainer(
                    data = TorriVikUiModel(networkName = loadedState.networkName, walletAddress = loadedState.walletAddress),
                    onShareClick = {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_TEXT, loadedState.walletAddress)
                        shareIntent.setType("text/plain")
                        val shareIntentChooser = Intent.createChooser(shareIntent, null)
                        context.startActivity(shareIntentChooser)
                    }
                )
            }
            else -> Unit
        }
    }
}
