/*
 * Holds the transactions screen state, made of the filter chips and a request for paged
 * transactions. onFiltersLoaded shows a Loading screen with the filters and then calls
 * fetchTransactions. fetchTransactions sends the names of the selected types to the use case
 * through invoke, which also receives a PagingDataLauncher and an error lambda that sets an Error
 * screen. updateFilterState and toggleFilter rewrite only the filter part of whichever screen
 * state they get, and keep its kind. updateFilterState reads the shared availableFeatures and
 * selectedTypes, so setAvailableFeatures must run before it for new features to show.
 */
package app.paging

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.PagingData
import app.repository.LoadFiltersDataUseCase
import app.repository.ProcessTransactionListUseCase
import app.service.TransactionsErrorMapper
import app.enabl3.util.TransactionUiHelper
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.common.presentation.model.CurrentlyAvailableFeatures
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDomainModel
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterItem
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterState
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class TransactionsViewModel(
    val getFiltersDataUseCase: LoadFiltersDataUseCase,
    private val getTransactionsPagingDataFlowUseCase: ProcessTransactionListUseCase,
    val exceptionToPresentationMapper: TransactionsErrorMapper,
    useCaseExecutor: UseCaseExecutor,
) : BaseViewModel<TransactionsScreenState>(useCaseExecutor) {

    /**
     * Starts as PagingData.empty(), so collectors get an empty list before any page is set.
     */
    val pagingData: MutableStateFlow<PagingData<TransactionDomainModel>> = MutableStateFlow(PagingData.empty())
    /**
     * The list scroll state lives in the view model as a flow rather than being created by the
     * screen.
     */
    val listState: MutableStateFlow<LazyListState> = MutableStateFlow(LazyListState())
    /**
     * The collection of the current paging stream; a newer stream cancels it.
     */
    internal var pagingJob: Job? = null

    private var selectedTypes: Set<String> = setOf()
    /**
     * Defaults to None until setAvailableFeatures is called.
     */
    private var availableFeatures: CurrentlyAvailableFeatures = CurrentlyAvailableFeatures.None

    fun getSelectedTypes() = selectedTypes

    fun getAvailableFeatures() = availableFeatures

    /**
     * Only stores the value; the filter chips change only on the next updateFilterState call.
     */
    fun setAvailableFeatures(features: CurrentlyAvailableFeatures) {
        availableFeatures = features
    }

    /**
     * Shows the loaded filters while the list loads, and requests the list for them.
     */
    fun onFiltersLoaded(filterState: TransactionFilterState.Loaded) {
        // The view state is set before the request so the filters show while it runs; a failure
        // then replaces this state with Error.
        updateViewState(TransactionsScreenState.Loading(filterState))
        fetchTransactions(filterState)
    }

    override fun getInitialViewState(): TransactionsScreenState {
        // Both the screen and its filter start as Loading.
        return TransactionsScreenState.Loading(TransactionFilterState.Loading)
    }

    /**
     * Mutates existing state based on filter types available
     */
    fun updateFilterState(screenState: TransactionsScreenState) {
        // Every branch keeps the screen's kind and its other fields. A Loaded filter gets a fresh
        // list from buildTransactionTypes with anyFilterSelected reset to false, and any other
        // filter becomes Loading.
        val updatedState = when (screenState) {
            is TransactionsScreenState.Loading -> screenState.copy(
                filterState = if (screenState.filterState is TransactionFilterState.Loaded) {
                    (screenState.filterState as TransactionFilterState.Loaded).copy(
                        anyFilterSelected = false,
                        filterItemList = TransactionUiHelper.buildTransactionTypes(
                            availableFeatures,
                            selectedTypes
                        )
                    )
                } else {
                    TransactionFilterState.Loading
                }
            )
            is TransactionsScreenState.Loaded -> screenState.copy(
                filterState = if (screenState.filterState is TransactionFilterState.Loaded) {
                    (screenState.filterState as TransactionFilterState.Loaded).copy(
                        anyFilterSelected = false,
                        filterItemList = TransactionUiHelper.buildTransactionTypes(
                            availableFeatures,
                            selectedTypes
                        )
                    )
                } else {
                    TransactionFilterState.Loading
                }
            )
            is TransactionsScreenState.Error -> screenState.copy(
                filterState = if (screenState.filterState is TransactionFilterState.Loaded) {
                    (screenState.filterState as TransactionFilterState.Loaded).copy(
                        anyFilterSelected = false,
                        filterItemList = TransactionUiHelper.buildTransactionTypes(
                            availableFeatures,
                            selectedTypes
                        )
                    )
                } else {
                    TransactionFilterState.Loading
                }
            )
        }
        Timber.tag("TransactionsViewModel").d("updateFilterState: updatedState: $updatedState",)
        updateViewState(updatedState)
    }

    /**
     * Mutates existing state based on filter types selected (when user interacts via filter buttons)
     */
    fun toggleFilter(
        screenState: TransactionsScreenState,
        filterClicked: TransactionFilterItem
    ) {
        Timber.tag("TransactionsViewModel").d("updateFilterState: filterClicked: $filterClicked",)
        val currentFilterItemList =
            (screenState.filter as? TransactionFilterState.Loaded)?.filterItemList ?: listOf()
        // Flips isSelected on every item whose transactionType matches the clicked one and leaves
        // the rest as they are. For example, items A off and B on, with B clicked, give A off and
        // B off, and anyFilterSelected becomes false.
        val updatedFilterItemList = currentFilterItemList.map { filterItem ->
            if (filterItem.transactionType == filterClicked.transactionType) {
                filterItem.copy(isSelected = !filterItem.isSelected)
            } else {
                filterItem
            }
        }

        // As in updateFilterState, a filter that is not Loaded collapses to Loading. A toggle only
        // changes the view state and does not fetch transactions.
        val updatedState = when (screenState) {
            is TransactionsScreenState.Loading -> screenState.copy(
                filterState = if (screenState.filterState is TransactionFilterState.Loaded) {
                    (screenState.filterState as TransactionFilterState.Loaded).copy(
                        anyFilterSelected = updatedFilterItemList.any { it.isSelected },
                        filterItemList = updatedFilterItemList,
                    )
                } else {
                    TransactionFilterState.Loading
                }
            )
            is TransactionsScreenState.Loaded -> screenState.copy(
                filterState = if (screenState.filterState is TransactionFilterState.Loaded) {
                    (screenState.filterState as TransactionFilterState.Loaded).copy(
                        anyFilterSelected = updatedFilterItemList.any { it.isSelected },
                        filterItemList = updatedFilterItemList,
                    )
                } else {
                    TransactionFilterState.Loading
                }
            )
            is TransactionsScreenState.Error -> screenState.copy(
                filterState = if (screenState.filterState is TransactionFilterState.Loaded) {
                    (screenState.filterState as TransactionFilterState.Loaded).copy(
                        anyFilterSelected = updatedFilterItemList.any { it.isSelected },
                        filterItemList = updatedFilterItemList,
                    )
                } else {
                    TransactionFilterState.Loading
                }
            )
        }

        Timber.tag("TransactionsViewModel").d("updateFilterState: updatedState: $updatedState",)
        updateViewState(updatedState)
    }

    /**
     * Requests the paging data for the transaction types selected in the given filter state
     */
    fun fetchTransactions(filterState: TransactionFilterState) {
        val filtersState = filterState
        // Keeps the name of the transactionType of each selected item, in list order. A filter
        // state that is not Loaded, or that has nothing selected, gives an empty list. For
        // example, items X selected and Y not give only X's name.
        val selectedFilters = (filtersState as? TransactionFilterState.Loaded)?.filterItemList?.filter { it.isSelected }?.map { it.transactionType.name } ?: listOf()

        // PagingDataLauncher receives this view model and the filter state that was used. The
        // error lambda keeps that same filter state in the Error screen, so the chips stay visible
        // after a failure.
        invoke(getTransactionsPagingDataFlowUseCase,
            selectedFilters,
            PagingDataLauncher(this, filtersState),
            {
                updateViewState(TransactionsScreenState.Error(error = TransactionsErrorPresentationModel.TransactionsError, filterState = filtersState))
            }
        )
    }
}
