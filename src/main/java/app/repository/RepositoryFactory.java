/*
 * Supplies LoadFiltersDataUseCase: each get reads a UserRepository and a CoroutineContextProvider
 * from the stored providers and passes them, in that order, to a new use case.
 */
package app.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.UserRepository;
import coroutines.CoroutineContextProvider;

public final class RepositoryFactory implements Factory {

    public final Provider userRepositoryProvider;
    public final Provider coroutineContextProvider;

    public RepositoryFactory(Provider userRepositoryProvider, Provider coroutineContextProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * Raw Factory, so callers get Object back; a wrongly typed provider value fails at its cast
     * with ClassCastException.
     */
    @Override
    public final Object get() {
        UserRepository userRepository = (UserRepository) this.userRepositoryProvider.get();
        CoroutineContextProvider contextProvider =
                (CoroutineContextProvider) this.coroutineContextProvider.get();
        return new LoadFiltersDataUseCase(userRepository, contextProvider);
    }
}
