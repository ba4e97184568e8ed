/*
 * Renders the transfer screen as an extension on NotificationViewModel, combining the view model's
 * state flow with locally remembered state. Each Loaded state is cached in loadedState, so the
 * amount form keeps a model while a later Loading or Error state is shown. Action objects receive
 * loadedState, showDialog and the receiver, so amount edits, the direction toggle and confirmation
 * all act on that cached state. Pressing continue sets showDialog, and the confirm dialog opens
 * only once a loaded state exists.
 */
package app.transfer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.jvm.internal.Ref
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferScreenState
import app.ui.widget.ConfirmDialog
import app.ui.widget.ErrorContentContainer
import app.ui.widget.LoadingAnimationContainer
import app.ui.widget.TopBar
import transfer.screen.TransferScreenDependencies as NotificationViewModel

@Composable
internal fun NotificationViewModel.TransferScreen(
    transferIn: Boolean
) {
    // The initial load action is built from the receiver and the requested direction.
    ScreenEnterObserver(InitialLoadAction(this, transferIn))
    ViewModelObserver()

    // The cast assumes the receiver's viewModel emits TransferScreenState.
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
    val viewModel = this.viewModel as BaseViewModel<TransferScreenState>
    val screenState = viewModel.viewState.collectAsStateWithLifecycle()

    val showDialog = remember {
        mutableStateOf(false)
    }
    val loadedState: MutableState<TransferScreenState.Loaded?> = remember {
        mutableStateOf(null)
    }
    val state = screenState.value
    val title = remember {
        mutableIntStateOf(R.string.common_buttons_transfer)
    }
    // The description starts from the transferIn argument. On each Loaded pass it is recomputed
    // from state.transferIn, so a direction toggled in the loaded state replaces the argument's
    // text.
    var description = if(!transferIn) {
        stringResource(R.string.transfer_description_out)
    } else {
        stringResource(R.string.transfer_description_in)
    }
    val isLoaded = state is TransferScreenState.Loaded
    if (state is TransferScreenState.Loaded) {
        // Remember the last loaded state; it stays shown while loading or on error
        loadedState.value = state
        title.intValue = R.string.common_buttons_transfer
        description = if (!state.transferIn) {
            stringResource(R.string.transfer_description_out)
        } else {
            stringResource(R.string.transfer_description_in)
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            onBackClick = BackAction(this@TransferScreen),
            title = stringResource(title.intValue),
            content = { AmountTextContent(Ref.ObjectRef<String>().also { it.element = description })() }
        )
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            val isLoading = state is TransferScreenState.Loading
            LoadingAnimationContainer(
                enabled = isLoading
            )
            val isError = state is TransferScreenState.Error
            // errorText is null unless the state is Error, and the hidden error container then
            // receives an empty string.
            val errorText = (state as? TransferScreenState.Error)?.let {
                this@TransferScreen.errorToUiMapper.toErrorMessage(it)
            }
            ErrorContentContainer.showErrorContent(
                errorText = errorText ?: "",
                visible = isError
            )

            // The model comes from the cached state, not the current one. It stays non-null during
            // Loading or Error after a first load and is null only before any Loaded state has
            // arrived.
            val uiModel = loadedState.value?.let {
                this@TransferScreen.loadedToUiMapper.toUiModel(it)
            }


            // Visibility follows the current state while the model follows the cached one, so the
            // form hides during Loading or Error but keeps its values for when Loaded returns.
            TransferContainer(
                visible = isLoaded,
                model = uiModel,
                onAmountChanged = AmountChangeAction(
                    loadedState,
                    this@TransferScreen
                ),
                onDirectionChanged = TransferDirectionToggle(
                    loadedState,
                    this@TransferScreen
                ),
                onContinueButtonClick = remember {
                    // Wrapped in remember so the same action instance, holding the same showDialog
                    // state object, survives recomposition.
                    ShowDialogAction(
                        showDialog
                    )
                }
            )
        }

    }
    // The flag alone is not enough, because the amount and direction shown in the dialog come from
    // the cached loaded state.
    if (showDialog.value && loadedState.value != null) {
        // The amount and Enabl3.tokenName are joined with a space. For example, an amount of 25
        // becomes "25" followed by the token name, and that text fills the chosen string resource.
        val confirmDescription = if (loadedState.value?.transferIn == true) {
            stringResource(
                R.string.transfer_confirm_description_in,
                "${loadedState.value?.transferAmount} ${Enabl3.tokenName.toString()}"
            )
        } else {
            stringResource(
                R.string.transfer_confirm_description_out,
                "${loadedState.value?.transferAmount} ${Enabl3.tokenName.toString()}"
            )
        }
        ConfirmDialog(
            titleText = stringResource(title.intValue),
            descriptionText = confirmDescription,
            negativeButtonText = stringResource(R.string.common_buttons_cancel),
            positiveButtonText = stringResource(R.string.common_buttons_confirm),
            onNegativeButtonClick = remember { HideDialogAction(showDialog) },
            onPositiveButtonClick = ConfirmTransferAction(
                loadedState,
                showDialog,
                this
            )
        )
    }
}
