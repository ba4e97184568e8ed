/*
 * Renders the loaded hold screen as one lazy list. HoldScreenContainer checks the loaded flag and
 * model, reads the segment index from the view model and passes everything to HoldScreenContent.
 * HoldScreenContent keeps the input text in local state, synced from the model. When the
 * create-hold button state matches, it switches to the second segment, refreshes and clears the
 * text, and while the keyboard opens it scrolls toward the end. The list items come from
 * HoldScreenContentBuilder, run inside the LazyColumn scope.
 */
package hold.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.widget.ItemSpacingArrangement
import app.hold.viewmodel.HoldViewModel
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldScreenDataUiModel
import app.enabl3.util.ExpandState
import app.enabl3.util.ToolbarDefaults
import app.state3.CreateHoldButtonState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Data container for Hold Compose
 */
@Composable
internal fun HoldScreenContainer(
    viewModel: HoldViewModel,
    isLoaded: Boolean,
    model: HoldScreenDataUiModel?,
    onHoldSelected: HoldSelectedHandler,
    onFieldValueChanged: (String) -> Unit,
    onCreateHoldClick: () -> Unit,
    onRefresh: () -> Unit
) {
    when {
        // Content is only rendered while isLoaded is true and a model is present; any other
        // combination renders nothing.
        isLoaded -> {
            model?.let {
                // Collection follows the lifecycle, so updates pause while the screen is not
                // started; the value is converted with toInt() before use as the segment index.
                val index by viewModel.intStateFlow.asStateFlow().collectAsStateWithLifecycle()

                HoldScreenContent(
                    data = it,
                    segmentIndex = index.toInt(),
                    onHoldSelected = onHoldSelected,
                    onFieldValueChanged = onFieldValueChanged,
                    onCreateHoldClick = onCreateHoldClick,
                    onRefresh = onRefresh,
                    onSegmentPositionChange = HoldSelectionHandler(viewModel),
                    viewModel = viewModel,
                )
            }
        }
    }
}

/**
 * Content body
 */
@Composable
internal fun HoldScreenContent(
    data: HoldScreenDataUiModel,
    segmentIndex: Int,
    onHoldSelected: HoldSelectedHandler,
    onFieldValueChanged: (String) -> Unit,
    onCreateHoldClick: () -> Unit,
    onRefresh: () -> Unit,
    onSegmentPositionChange: HoldSelectionHandler,
    viewModel: HoldViewModel,
) {
    // Holds string resource ids, so index 0 is the hold segment and index 1 is my active hold;
    // with no keys the list is built once per composition.
    val listOfSegments = remember {
        listOf(
            R.string.hold_to_earn_buttons_hold,
            R.string.hold_to_earn_navigation_my_active_hold,
        )
    }

    // The LazyColumn and the keyboard scroll effect share this state, which lets the effect check
    // canScrollForward and animate the same list.
    val listState = rememberLazyListState()

    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so it registers once; when the content leaves composition, the child jobs of
    // the scope, such as a running scroll animation, are cancelled.
    DisposableEffect(Unit) {
        onDispose {
            coroutineScope.coroutineContext.cancelChildren()
        }
    }

    // Local copy of the input text, passed to the builder as textState; the model overwrites it
    // and it is cleared after a create.
    val fieldText: MutableState<String> = remember {
        mutableStateOf("")
    }

    // Reruns whenever the model's input value changes; for example, a change from "10" to "25"
    // sets fieldText to "25", replacing whatever was typed.
    LaunchedEffect(data.inputFieldValue) {
        updateFieldValue(fieldText, data.inputFieldValue)
    }

    val keyboardState = ToolbarDefaults.rememberKeyboardState()

    // Keyed on the button state, so this runs only when that state changes, not on every
    // recomposition.
    LaunchedEffect(data.createHoldButtonState) {
        if (data.createHoldButtonState == CreateHoldButtonState) {
            coroutineScope.cancel()
            // Switch to the "my active hold" segment (second entry of listOfSegments)
            onSegmentPositionChange.invoke(1)

            onRefresh()
            fieldText.value = ""
        }
    }

    // Scrolls only while the keyboard is expanding and items remain below; the target index comes
    // from the size of generalHoldsList alone.
    LaunchedEffect(keyboardState.value) {
        if (keyboardState.value == ExpandState.Expanding && listState.canScrollForward) {
            coroutineScope.launch {
                // Last card index; with 3 cards this is 2. With no cards it is 0.
                val indexStartPosition = (data.generalHoldsList.size - 1).coerceAtLeast(0)
                listState.animateScrollToItem(indexStartPosition)
            }
        }
    }

    // Remembered so the same arrangement instance is kept across recompositions.
    val spacingArrangement = remember {
        ItemSpacingArrangement()
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        state = listState,
        verticalArrangement = spacingArrangement,
    ) {
        // The builder is created and then invoked with the LazyListScope receiver, which adds the
        // list items.
        HoldScreenContentBuilder(
            segmentIndex = segmentIndex,
            model = data,
            onCreateHoldClick = onCreateHoldClick,
            onHoldSelected = onHoldSelected,
            segments = listOfSegments,
            onSegmentSelected = onSegmentPositionChange,
            textState = fieldText,
            onTextChanged = onFieldValueChanged,
            viewModel = viewModel,
        ).invoke(this)
    }
}


private fun updateFieldValue(
    fieldText: MutableState<String>,
    value: String
) {
    fieldText.value = value
}
