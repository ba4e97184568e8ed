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
import app.state.ResourceProvider
import timber.log.Timber
import app.ui.widget.ItemSpacingArrangement
import app.ui.widget.LoadingAnimation

@Composable
public fun ActivityListPaging(
    viewModel: TransactionsViewModel,
    toUiMapper: ResourceProvider,
    flow: MutableStateFlow<PagingData<Any>>,
    onFiltersClick: () -> Unit,
    onTransactionClick: OnItemSelected,
    filtered: Boolean,
    sectionHeadLineTitle: String,
    offsetY: Float
) {
    val lazyPagingItems = flow.collectAsLazyPagingItems()
    val state = viewModel.getListState().collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    Timber.d("lazyPagingItems.loadState: ${lazyPagingItems.loadState}")

    // A refresh in progress replaces the whole list with a centred spinner, so the list state and
    // scroll button are only composed once the first load has settled or failed.
    when (lazyPagingItems.loadState.refresh) {
        is LoadState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                LoadingAnimation(0f)
            }
        }
    else -> {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Remembered once so the derived visibility recomputes only when the scroll position
            // read inside ScrollPositionCheck changes, not on every recomposition of this box.
            val stateVisibility = remember {
                derivedStateOf(ScrollPositionCheck(state))
            }
            val listState = state.value
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = listState,
                verticalArrangement = remember {
                    ItemSpacingArrangement()
                }
            ) {
                // Keys must be unique and stable across pages; transactions use their id, and any
                // other item is its own key, so two equal non-transaction items would collide.
                items(lazyPagingItems.itemCount, key = lazyPagingItems.itemKey {
                        when (it) {
                            is TransactionUi -> it.id
                            else -> it
                        }
                    }, contentType = lazyPagingItems.itemContentType {
                        // Both branches yield the class name, so rows and section headers get
                        // separate content types and are never reused for each other.
                        when (it) {
                            is TransactionUi -> it::class.qualifiedName
                            else -> it::class.qualifiedName
                        }
                    }) { index ->
                    when (val item = lazyPagingItems[index]) {
                        is TransactionUi -> {
                            println("Item loaded: ${item.id ?: "<< null >>"}")
                            ActivityListItemColumnItem(
                                index = index,
                                size = lazyPagingItems.itemCount,
                                item = item,
                                onFiltersClick = onFiltersClick,
                                onTransactionClick = onTransactionClick
                            )
                        }

                        is TransactionHeadlinesUi -> {
                            ActivityListSeparatorColumnItem(
                                title = sectionHeadLineTitle
                            )
                        }

                        // A null item is a placeholder slot whose page has not arrived yet;
                        // indexing it is what asks paging to load that page.
                        null -> {
                            // The spinner shows only while some load is running; otherwise the
                            // slot stays empty rather than showing a spinner that would never
                            // resolve.
                            val check = lazyPagingItems.loadState.append is LoadState.Loading
                                    || lazyPagingItems.loadState.prepend is LoadState.Loading
                                    || lazyPagingItems.loadState.refresh is LoadState.Loading
                            if (check) {
                                println("Item NOT loaded, appending")
                                // Placeholder slot: show the loading box in place of the missing item
                                LoadingItemLambda.instance(this)
                            } else {
                                println("Item NOT loaded, but no loading symbol should show: ${item}")
                            }
                        }

                        else -> {
                            println(UNKNOWN_FORMAT_CHANGES_NEEDED(item))
                        }
                    }
                }
                // Footer rows go after all paged items: a spinner while appending, or a retry row
                // if the append failed.
                when (lazyPagingItems.loadState.append) {
                    is LoadState.Loading -> {
                        println("Item NOT loaded loaded, Loading")
                        item(content = ItemLambda.instance)
                    }

                    is LoadState.Error -> {
                        item {
                            ActivityListErrorColumnItem(
                                onClick = lazyPagingItems::retry
                            )
                        }
                    }

                    is LoadState.NotLoading -> {
                        println("Item loaded, Not loading")
                    }
                }
                // A failed refresh still reaches this branch, since only Loading is handled above,
                // so its retry row appears at the end of whatever items are present.
                when (lazyPagingItems.loadState.refresh) {
                    is LoadState.Loading -> {
                    }

                    is LoadState.Error -> {
                        item {
                            ActivityListErrorColumnItem(
                                onClick = lazyPagingItems::retry
                            )
                        }
                    }

                    is LoadState.NotLoading -> {
                        println("Item loaded, Not loading")
                    }
                }
            }
            // Drawn after the list inside the same Box so the button sits on top of the rows.
            AnimatedVisibility(
                visible = stateVisibility.value,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                AnimatedScrollButton(
                    offsetY,
                    coroutineScope,
                    state
                )
            }
        }
    }
}
}
