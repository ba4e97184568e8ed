/*
 * Builds a TransactionsViewModel from a LoadFiltersDataUseCase, a ProcessTransactionListUseCase, a
 * TransactionsErrorMapper and a UseCaseExecutor. The first two come from RepositoryFactory and
 * ProviderFactory, the executor from a caller-supplied provider, and each get call asks all four
 * providers once and returns a new view model.
 */
package app.paging;

import dagger.internal.Factory;

import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor;

import javax.inject.Provider;

import app.repository.LoadFiltersDataUseCase;
import app.repository.ProcessTransactionListUseCase;
import app.repository.ProviderFactory;
import app.repository.RepositoryFactory;
import app.service.ServiceHolder;
import app.service.TransactionsErrorMapper;

public final class TransactionsViewModelFactory implements Factory {

    public final Provider repositoryProvider;
    public final Provider mapperProvider;
    public final Provider holderProvider;
    public final Provider executorProvider;

    public TransactionsViewModelFactory(
            RepositoryFactory repositoryProvider,
            ProviderFactory mapperProvider,
            Provider executorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        // Fixed to the shared SimpleServiceFactory, so each view model gets a freshly built
        // TransactionsErrorMapper rather than one passed in.
        this.holderProvider = ServiceHolder.serviceInstance;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        LoadFiltersDataUseCase loadFiltersUseCase =
                (LoadFiltersDataUseCase) this.repositoryProvider.get();
        ProcessTransactionListUseCase processTransactionsUseCase =
                (ProcessTransactionListUseCase) this.mapperProvider.get();
        TransactionsErrorMapper errorMapper =
                (TransactionsErrorMapper) this.holderProvider.get();
        UseCaseExecutor executor =
                (UseCaseExecutor) this.executorProvider.get();
        // Returned through the raw Factory type as Object, so callers must cast the result
        // themselves.
        return new TransactionsViewModel(
                loadFiltersUseCase, processTransactionsUseCase,
                errorMapper, executor);
    }
}
