/*
 * Collector for a stream of PagingData that pushes each page into a TransactionsViewModel and
 * republishes the screen as Loaded with the filter state captured at construction.
 */
package app.paging;

import androidx.paging.PagingData;

import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel;
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterState;
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsScreenState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PagingEmitter implements FlowCollector {

    public final app.paging.TransactionsViewModel viewModel;
    public final TransactionFilterState filterState;

    public PagingEmitter(app.paging.TransactionsViewModel viewModel, TransactionFilterState transactionFilterState) {
        this.viewModel = viewModel;
        this.filterState = transactionFilterState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PagingData pagingData = (PagingData) value;
        // Stored before the state is built, so the holder passed into Loaded already carries this
        // page.
        this.viewModel.getPagingData().setValue(pagingData);
        TransactionFilterState filter = this.filterState;
        
        // A null filter state is shown as Loading rather than passed on as null.
        if (filter == null) {
            filter = TransactionFilterState.Loading.INSTANCE;
        }
        
        // Loaded receives the view model's paging-data holder, not the raw PagingData; emit never
        // suspends and returns Unit once the state is updated.
        TransactionsScreenState.Loaded loaded =
                new TransactionsScreenState.Loaded(filter, this.viewModel.getPagingData());
        ((BaseViewModel) this.viewModel).updateViewState(loaded);
        return Unit.INSTANCE;
    }
}
