/*
 * Composable screen that collects the view model's state flow and shows a top bar, a 16 dp gap,
 * and then a loading view, an error message or a lazy list of redeem items. The latest Loaded
 * state is kept in remembered state and passed to RedeemListBuilder along with a shared
 * column-width state. A measurer on the root column updates that width state with the column's
 * layout coordinates after each placement, together with a remembered counter.
 */
package app.redeem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.enabl3.util.DensityUtils
import app.ui.widget.ErrorContentContainer
import app.ui.widget.ItemSpacingArrangement
import app.ui.widget.LoadingContainer
import app.ui.widget.TopBar
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.AllRedeemScreenState
import redeem.ui.AllRedeemScreenDependencies
import theme.LocalColors

@Composable
fun AllRedeemScreenDependencies.AllRedeemScreen() {
    ViewModelObserver()
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // Survives recomposition and holds the last Loaded state seen, so it is null until the flow
    // first emits Loaded.
    val rememberedLoadedState = remember { mutableStateOf<AllRedeemScreenState.Loaded?>(null) }
    
    val currentViewState = viewState.value
    // Written during composition, so whenever the current state is Loaded the remembered value
    // matches it before the list branch reads it.
    if (currentViewState is AllRedeemScreenState.Loaded) {
        rememberedLoadedState.value = currentViewState
    }

    ScreenEnterObserver(onEntered = RedeemViewModelInvoker(this))
    
    val context = LocalContext.current
    // The same counter goes to the initial width state and to the measurer, which gets the live
    // holder rather than a snapshot.
    val recompositionCounter = remember { mutableIntStateOf(0) }
    val theme = LocalColors.current
    val primaryColor = theme.fourthColor.value
    
    // Built once. It takes a 25% alpha copy of the theme's fourth color, the full color, 130 dp
    // converted to pixels and truncated to Int, the counter's starting value and false.
    val columnWidthState = remember {
        mutableStateOf<ColumnWidthState?>(ColumnWidthState(primaryColor.copy(alpha = 0.25f), primaryColor, context, DensityUtils.dpToPx(130, context).toInt(),
            recompositionCounter.intValue, false))
    }

    // onGloballyPositioned runs the measurer with the column's coordinates after each layout pass.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned(ColumnWidthMeasurer(context, columnWidthState, primaryColor, recompositionCounter)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            onBackClick = BackActionInvoker(viewModelHolder = this@AllRedeemScreen),
            title = stringResource(R.string.redeem_all_redeem)
        )
        // A transparent divider used only as a 16 dp vertical gap under the top bar.
        HorizontalDivider(thickness = 16.dp, color = Color.Transparent)

        val stateToRender = currentViewState

        // Branches on the state read at the top of this composition, so a state not matched here
        // leaves only the top bar and gap.
        when (stateToRender) {
            is AllRedeemScreenState.Loading -> {
                LoadingContainer(enabled = true)
            }
            is AllRedeemScreenState.Error -> {
                // Falls back to a generic message when the error carries none
                val messageError = stateToRender.error.message
                    ?: errorToUiMapper.resources.getString(R.string.failed_to_load_rewards)
                ErrorContentContainer.showErrorContent(visible = true, errorText = messageError)
            }
            is AllRedeemScreenState.Loaded -> {
                val localLoadedData = rememberedLoadedState.value
                if (localLoadedData != null) {
                     // Remembered so the same arrangement instance is reused across
                     // recompositions.
                     val spacingTheme = remember { ItemSpacingArrangement() }
                     LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = spacingTheme,
                        content = RedeemListBuilder(this@AllRedeemScreen, localLoadedData, columnWidthState)
                    )
                }
            }
            else -> {}
        }
    }
}
