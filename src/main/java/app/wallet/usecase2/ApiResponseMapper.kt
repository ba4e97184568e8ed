/*
 * Builds a fresh RefreshUserUseCase from the user repository and coroutine context providers on
 * every get() call.
 */
package app.wallet.usecase2

import app.domain.UserRepository
import coroutines.CoroutineContextProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Builds the selected-balance use case ([RefreshUserUseCase]) on each get().
 */
class ApiResponseMapper(
    private val userRepositoryProvider: Provider<UserRepository>,
    private val coroutineContextProvider: Provider<CoroutineContextProvider>,
) : Factory<RefreshUserUseCase> {
    /**
     * The check throws on a null result, and a newly constructed object always passes it.
     */
    override fun get(): RefreshUserUseCase = Preconditions.checkNotNullFromProvides(
        RefreshUserUseCase(userRepositoryProvider.get(), coroutineContextProvider.get())
    )
}
