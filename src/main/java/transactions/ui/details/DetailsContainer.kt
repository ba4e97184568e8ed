/*
 * Renders the transaction details screen. A fading container maps the loaded state's details to a
 * UI model. A lazy list then shows one themed item, with a shared top section and a body, followed
 * by a footer item. The transaction type decides which body composable is drawn.
 */
package transactions.ui.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme.TransactionDetailsMapper
import app.ui.widget.ItemSpacingArrangement
import app.ui.widget.PoweredByEnable
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.details.TransactionDetailsScreenState
import io.enabl3.android.enabl3androidsdk.transactions.ui.model.TransactionDetailsUiModel
import theme.AppTheme

/**
 * The fade still follows visible when loaded or its details is null, but nothing is drawn inside
 * it.
 */
@Composable
fun DetailsContainer(
    visible: Boolean,
    loaded: TransactionDetailsScreenState.Loaded?,
    toUiMapper: TransactionDetailsMapper
) {
    AnimatedVisibility(
        visible = visible, enter = fadeIn(), exit = fadeOut()
    ) {
        // The mapped model is not remembered, so map runs again each time this block recomposes.
        loaded?.details?.let {
            DetailsContent(details = toUiMapper.map(it))
        }
    }
}

@Composable
internal fun DetailsContent(
    details: TransactionDetailsUiModel
) {
    // Remembered so recompositions reuse one arrangement object instead of building a new one.
    val arrangement = remember { ItemSpacingArrangement() }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = arrangement
    ) {
        item {
            // with puts AppTheme.colors in scope, so firstColor below is read from that palette.
            with(AppTheme.colors) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(firstColor.value)
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsContainerTop(
                        details = details
                    )

                    // H2E_REWARD and MISSION_EARN get their own layouts, and every other type uses
                    // the default layout below the common top section.
                    when (details.type) {
                        TransactionType.H2E_REWARD -> DetailsContentHoldToEarn(details = details)
                        TransactionType.MISSION_EARN -> DetailsContentMission(details = details)
                        else -> DetailsContentDefault(details = details)
                    }

                }
            }
        }

        // As a separate second item, the footer scrolls after the details instead of being pinned.
        item {
            PoweredByEnable()
        }

    }
}
