/*
 * Renders the transactions screen as an extension on TransactionsScreenDependencies, taking the
 * view model, mappers and navigation helpers from that receiver. It collects the view model's view
 * state and, on each recomposition, copies that state's filter state into local state and caches
 * the latest Loaded state. The column body then shows a loader, an error message or the paged
 * activity list, depending on the current state. The filter bottom sheet is composed only while
 * the filter state is Loaded. The list's filter button and the sheet's callbacks share the
 * visibility flag, the sheet state and the coroutine scope.
 */
package activitylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterState
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsScreenState
import app.filters.ui.TransactionsFilterBottomSheet
import app.transaction.view.TransactionsScreenDependencies
import app.ui.widget.LoadingContainer
import app.ui.widget.ErrorContentContainer.showErrorContent
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun TransactionsScreenDependencies.TransactionsScreen(translationY: Float) {

    Timber.d("translationY: $translationY")

    ViewModelObserver()

    // Collection pauses while the lifecycle is below STARTED, so the screen keeps the last
    // collected value until it resumes.
    val screenState = viewModel.viewState.collectAsStateWithLifecycle()

    // Last loaded screen state, kept so the list stays available while the filter sheet is used
    val validScreenStateData = remember {
        mutableStateOf<TransactionsScreenState.Loaded?>(
            null
        )
    }

    var filterState by remember {
        mutableStateOf<TransactionFilterState>(TransactionFilterState.Loading)
    }

    // Runs during composition. Every branch refreshes filterState, but only Loaded overwrites the
    // cache, so a later Loading or Error state leaves the previous list data cached.
    when (val screenState = screenState.value) {
        is TransactionsScreenState.Loading -> {
            filterState = screenState.filterState
        }

        is TransactionsScreenState.Loaded -> {
            filterState = screenState.filterState
            validScreenStateData.value = screenState
        }

        is TransactionsScreenState.Error -> {
            filterState = screenState.filterState
        }
    }

    // rememberSaveable keeps the sheet's visibility across configuration changes, which the plain
    // remember calls around it do not survive.
    val showBottomSheet = rememberSaveable { mutableStateOf(false) }
    var skipPartiallyExpanded by remember { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()
    // The same instance goes to the sheet and to the close and apply callbacks, so they all hide
    // and check one sheet.
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (val state = screenState.value) {
            is TransactionsScreenState.Loading -> {
                LoadingContainer(enabled = true)
            }

            is TransactionsScreenState.Error -> {
                // The mapper turns the Error state into the text shown by the error container.
                val errorScreenState = errorToUiMapper.errorText(state)
                showErrorContent(visible = true, errorText = errorScreenState)
            }

            is TransactionsScreenState.Loaded -> {
                // The cache was assigned from this same Loaded state earlier in this composition,
                // so the block is reached whenever this branch is.
                validScreenStateData.value?.let {
                    ActivityListPaging(
                        viewModel = viewModel,
                        toUiMapper = loadedToUiMapper,
                        flow = it.transactionsPagingData,
                        onFiltersClick = remember(showBottomSheet) {
                            // Keyed on the showBottomSheet object, so the same action instance is
                            // reused across recompositions.
                            SetVisibleTrueAction(showBottomSheet)
                        },
                        onTransactionClick = NavigateToTransactionLambda(this@TransactionsScreen),
                        filtered = (it.filterState as? TransactionFilterState.Loaded)?.anyFilterSelected == true,
                        sectionHeadLineTitle = stringResource(R.string.transactions_history_title),
                        offsetY = translationY
                    )
                }
            }
        }
    }

    (filterState as? TransactionFilterState.Loaded)?.let {
        // Visibility comes from showBottomSheet. On apply, the fetch uses the local filterState
        // and starts without waiting for the hide to finish.
        TransactionsFilterBottomSheet(
            filterState = it,
            visible = showBottomSheet.value,
            onCloseClick = ShowFilterSheetLambda(
                coroutineScope,
                validScreenStateData,
                sheetState,
                this,
                showBottomSheet
            ),
            sheetState = sheetState,
            onFilterClick = FilterItemClickLambda(validScreenStateData, this, screenState),
            onClearClick = { viewModel.updateFilterState(screenState.value) },
            onApplyClick = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    // Runs when the hide coroutine completes or is cancelled, and clears the flag
                    // only if the sheet actually ended up hidden.
                    if (!sheetState.isVisible) {
                        showBottomSheet.value = false
                    }
                }
                viewModel.fetchTransactions(filterState = filterState)
            })
    }
}
