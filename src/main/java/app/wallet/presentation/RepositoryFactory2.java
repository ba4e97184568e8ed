/*
 * Dagger factory that builds a new CreateWalletErrorMapper from the injected Android Resources on
 * each get call; RepositoryFactory uses it as its mapper source.
 */
package app.wallet.presentation;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory2 implements Factory<CreateWalletErrorMapper> {
    public final Provider<Resources> resourcesProvider;

    public RepositoryFactory2(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    @Override // javax.inject.Provider
    public CreateWalletErrorMapper get() {
        return new CreateWalletErrorMapper(this.resourcesProvider.get());
    }
}
