/*
 * Shows the how-it-works screen inside a wrapper that fades in and out, and lays that screen out
 * as a full-screen lazy column. HowItWorksContainer passes the possibly null loaded state, the
 * string source and both callbacks to AnimatedHowItWorksContent. HowItWorksContent builds the
 * segment titles and a spacing arrangement once each. It hands them, with the model and callbacks,
 * to HowItWorksContentBuilder as the column's content.
 */
package faq.ui.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.enabl3.android.enabl3androidsdk.R as AppResources
import app.mapper.StringResourceSource
import app.ui.widget.ItemSpacingArrangement
import theme.AppTheme
import io.enabl3.android.enabl3androidsdk.faq.presentation.model.HowItWorksScreenState
import io.enabl3.android.enabl3androidsdk.faq.ui.model.HowItWorksUiModel

@Composable
fun HowItWorksContainer(
    visible: Boolean,
    state: HowItWorksScreenState.Loaded?,
    mapper: StringResourceSource,
    onGetStartedClick: () -> Unit,
    onSegmentSelected: (Int) -> Unit,
) {
    // When visible turns false, the content fades out before it leaves composition, so it is still
    // drawn during the exit animation.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The built object is invoked at once with the AnimatedVisibility scope as its argument,
        // and a null state is passed on unchanged.
        AnimatedHowItWorksContent(
            state = state,
            strings = mapper,
            onGetStarted = onGetStartedClick,
            onSegmentSelected = onSegmentSelected,
        )(this)
    }
}

@Composable
fun HowItWorksContent(
    model: HowItWorksUiModel,
    onGetStarted: () -> Unit,
    onSegmentSelected: (Int) -> Unit,
) {
    // Remembered so the list is built once per composition; its order fixes each title's index, 0
    // for mission and 1 for hold-to-earn.
    val segmentList = remember {
        listOf(
            AppResources.string.mission,
            AppResources.string.layout_navigation_hold_to_earn
        )
    }

    // Kept across recompositions so the column receives the same arrangement instance each time.
    val verticalArrangement = remember {
        ItemSpacingArrangement()
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.firstColor.value),
        verticalArrangement = verticalArrangement,
        content = HowItWorksContentBuilder(
            model = model,
            categories = segmentList,
            onGetStarted = onGetStarted,
            onSegmentSelected = onSegmentSelected,
        )
    )
}
