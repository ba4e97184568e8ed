/*
 * Dagger factory that wraps a freshly built CreateWalletErrorMapper in a new
 * CreateWalletErrorMapperHolder on each get call.
 */
package app.wallet.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<CreateWalletErrorMapperHolder> {
    public final Provider<CreateWalletErrorMapper> provider;

    /**
     * Takes RepositoryFactory2 directly, since as a Dagger Factory it is also the Provider of the
     * mapper.
     */
    public RepositoryFactory(RepositoryFactory2 repositoryFactory2) {
        this.provider = repositoryFactory2;
    }

    @Override // javax.inject.Provider
    public CreateWalletErrorMapperHolder get() {
        return new CreateWalletErrorMapperHolder(this.provider.get());
    }
}
