package createwallet;

import app.network.Enabl3Api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new CreateWalletRepositoryImpl on each get call, with the provided
 * Enabl3Api.
 */
public final class ViewModelFactory implements Factory<CreateWalletRepositoryImpl> {
    public final Provider<Enabl3Api> apiProvider;

    public ViewModelFactory(Provider<Enabl3Api> provider) {
        this.apiProvider = provider;
    }

    @Override // javax.inject.Provider
    public CreateWalletRepositoryImpl get() {
        return new CreateWalletRepositoryImpl(this.apiProvider.get());
    }
}
