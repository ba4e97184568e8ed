/*
 * Shows the create-wallet flow by collecting the view model's screen state and choosing intro,
 * loading, error or seed phrase content from it. On screen entry the state is set to Intro. A
 * remembered holder keeps the last SeedPhrase state so that seed phrase data stays available while
 * Loading or Error is shown. The seed phrase actions get that holder and the dependencies
 * receiver.
 */
package app.createwallet.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.createwallet.intro.CreateWalletIntro
import app.createwallet.ui.CreateWalletScreenDependencies
import app.di.localized.SeedPhraseUiMapper
import app.ui.widget.LoadingAnimationContainer
import app.ui.widget.ErrorContentContainer.showErrorContent
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState

@Composable
internal fun CreateWalletScreenDependencies.CreateWalletScreen() {

    // The block passed to ScreenEnterObserver puts the view model back in Intro, so the flow
    // starts from the intro screen.
    ScreenEnterObserver {
        viewModel.updateViewState(CreateWalletScreenState.Intro)
    }

    ViewModelObserver()

    val screenState = viewModel.viewState.collectAsStateWithLifecycle()

    // Keeps the last seed phrase state so it survives loading and error states
    val seedPhraseState = remember {
        mutableStateOf<CreateWalletScreenState.SeedPhrase?>(null)
    }
    val seedPhrase = screenState.value is CreateWalletScreenState.SeedPhrase
    // The holder is only overwritten while the state is SeedPhrase. For example, SeedPhrase then
    // Loading leaves the old phrase in the holder, while the seedPhrase flag turns false.
    if (screenState.value is CreateWalletScreenState.SeedPhrase){
        seedPhraseState.value = screenState.value as CreateWalletScreenState.SeedPhrase
    }

    val clip = LocalClipboardManager.current

    val isError = screenState.value is CreateWalletScreenState.Error
    // This is null unless the state is Error. CreateWalletError falls back to a generic resource
    // string when its text is null. Unknown passes its text through, which may be null.
    val error = (screenState.value as? CreateWalletScreenState.Error)?.let {
        val error = it.error
        when(error){
            is CreateWalletErrorPresentationModel.CreateWalletError -> {
                error.text ?: errorToUiMapper.resources.getString(R.string.failed_to_create_wallet)
            }
            is CreateWalletErrorPresentationModel.GetSeedPhraseError -> {
                errorToUiMapper.resources.getString(R.string.failed_to_get_seed_phrase)
            }
            is CreateWalletErrorPresentationModel.Unknown -> {
                error.text
            }
        }
    }

    // This is built from the holder rather than the current state, so it stays non-null after the
    // first SeedPhrase state even while the container is hidden.
    val seedPhraseUiModel = seedPhraseState.value?.let {
        SeedPhraseUiMapper.toSeedPhraseUiModel(
            it
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The intro sits above the Box and is composed only in the Intro state. The Box takes the
        // remaining height through weight(1f).
        if (screenState.value is CreateWalletScreenState.Intro){
            CreateWalletIntro(
                CreateWalletLoadingAction(this@CreateWalletScreen),
                {},
                BackNavigationAction(this@CreateWalletScreen)
            )
        }
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ){
            // Each of the three containers gets its own flag. The state holds one value at a time,
            // so at most one flag is true.
            LoadingAnimationContainer(
                enabled = screenState.value is CreateWalletScreenState.Loading
            )
            showErrorContent(
                visible = isError,
                errorText = error ?: ""
            )
            CreateWalletContainer(
                visible = seedPhrase,
                uiModel = seedPhraseUiModel,
                onNextStepClick = SeedPhraseNextStepAction(seedPhraseState, this@CreateWalletScreen),
                onShowSeedPhraseClick = SeedPhraseShowAction(seedPhraseState, this@CreateWalletScreen),
                onCancelClick = GoToIntroAction(this@CreateWalletScreen),
                onCreateWalletClick = ConfirmSeedPhraseAction(seedPhraseState, this@CreateWalletScreen),
                onCopyClick = CopySeedPhraseAction(seedPhraseState, clip)
            )
        }
    }
}
