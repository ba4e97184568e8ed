/*
 * Shows a paged transaction list whose paging flow is collected into lazy items. While the first
 * or a refreshed load is in progress, the whole area shows a centred loading animation. Otherwise
 * it shows a LazyColumn whose rows are built by LazyListBuilder, overlaid with a scroll button
 * that fades in and out. Both the column and the button use the same list state taken from the
 * view model.
 */
package activitylist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import kotlinx.coroutines.flow.MutableStateFlow
import app.paging.TransactionsViewModel
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDomainModel
import app.state.ResourceProvider
import timber.log.Timber
import app.ui.widget.ItemSpacingArrangement
import app.ui.widget.LoadingAnimation

@Composable
public fun ActivityListPaging(
    viewModel: TransactionsViewModel,
    toUiMapper: ResourceProvider,
    flow: MutableStateFlow<PagingData<TransactionDomainModel>>,
    onFiltersClick: () -> Unit,
    onTransactionClick: OnItemSelected,
    filtered: Boolean,
    sectionHeadLineTitle: String,
    offsetY: Float
) {
    // Collected in composition, so any new page or load-state change recomposes this function.
    val lazyPagingItems = flow.collectAsLazyPagingItems()
    val state = viewModel.listState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // Logs on every recomposition, so it also traces each load-state change.
    Timber.d("lazyPagingItems.loadState: ${lazyPagingItems.loadState}")

    // Only the refresh state is checked. Append or prepend loading never hides the list, and
    // NotLoading and Error both fall through to the list branch.
    when (lazyPagingItems.loadState.refresh) {
        is LoadState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                LoadingAnimation()
            }
        }
    else -> {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Remembered without keys, so the derived state is built once while this branch stays
            // composed. It is given the State holder itself, not its current value.
            val stateVisibility = remember {
                derivedStateOf(ScrollPositionCheck(state))
            }
            val listState = state.value
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = listState,
                verticalArrangement = remember {
                    // Remembered so the same arrangement instance is reused across recompositions.
                    ItemSpacingArrangement()
                },
                // Sticky header with the filter button, the rows with their date separators,
                // the load states and the footer.
                content = LazyListBuilder(
                    lazyPagingItems,
                    sectionHeadLineTitle,
                    filtered,
                    onFiltersClick,
                    toUiMapper,
                    onTransactionClick
                )
            )
            // Declared after the LazyColumn, so in this Box it is drawn on top of the list.
            AnimatedVisibility(
                visible = stateVisibility.value,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // AnimatedScrollButton returns a function, which is called here with the
                // AnimatedVisibility scope as its receiver argument.
                AnimatedScrollButton(
                    offsetY,
                    coroutineScope,
                    state
                )(this)
            }
        }
    }
}
}
