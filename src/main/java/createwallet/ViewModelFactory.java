package createwallet;

import app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new CreateWalletRepositoryImpl on each get call, with the provided
 * ApiService.
 */
public final class ViewModelFactory implements Factory<CreateWalletRepositoryImpl> {
    public final Provider<ApiService> apiProvider;

    public ViewModelFactory(Provider<ApiService> provider) {
        this.apiProvider = provider;
    }

    @Override // javax.inject.Provider
    public CreateWalletRepositoryImpl get() {
        return new CreateWalletRepositoryImpl(this.apiProvider.get());
    }
}
