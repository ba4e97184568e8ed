/*
 * Builds a TransactionsRepository from an Enabl3Api and a TransactionsMapper; only the API
 * provider is injectable, and each get returns a new repository as Object through the raw Factory
 * type.
 */
package app.flow.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.Enabl3Api;
import app.mapper.TransactionsMapper;
import app.di.repositories.RepositoryFactories;

public final class MappedFlowFactory implements Factory {

    public final Provider sourceProvider;
    public final Provider settingsProvider;

    public MappedFlowFactory(Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
        // Always the shared RepositoryFactories.factory provider, whatever the caller passes.
        this.settingsProvider = RepositoryFactories.factory;
    }

    @Override
    public final Object get() {
        Enabl3Api api = (Enabl3Api) this.sourceProvider.get();
        TransactionsMapper settings = (TransactionsMapper) this.settingsProvider.get();
        return new TransactionsRepository(api, settings);
    }
}
