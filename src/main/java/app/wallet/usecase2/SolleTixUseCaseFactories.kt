/*
 * Holds two Dagger factories that each construct a use case on every get() and pass it through
 * Dagger's non-null check. One builds a LoadUserUseCase from the user repository and coroutine
 * context, and the other builds a MultiplyAmountsUseCase from the coroutine context alone.
 */
package app.wallet.usecase2

import app.domain.UserRepository
import coroutines.CoroutineContextProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Builds the commissions use case ([LoadUserUseCase]) on each get().
 */
class LoadUserUseCaseFactory(
    private val userRepositoryProvider: Provider<UserRepository>,
    private val coroutineContextProvider: Provider<CoroutineContextProvider>,
) : Factory<LoadUserUseCase> {
    override fun get(): LoadUserUseCase = Preconditions.checkNotNullFromProvides(
        LoadUserUseCase(userRepositoryProvider.get(), coroutineContextProvider.get())
    )
}

/**
 * Builds the fee use case ([MultiplyAmountsUseCase]) on each get().
 */
class CalculateFeeUseCaseFactory(
    private val coroutineContextProvider: Provider<CoroutineContextProvider>,
) : Factory<MultiplyAmountsUseCase> {
    /**
     * This builds the same type as MultiplyAmountsUseCaseFactory, with the null check added.
     */
    override fun get(): MultiplyAmountsUseCase =
        Preconditions.checkNotNullFromProvides(MultiplyAmountsUseCase(coroutineContextProvider.get()))
}
