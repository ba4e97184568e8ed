/*
 * Dagger factory that assembles HowItWorksScreenDependencies. It bundles the HowItWorksViewModel,
 * a coroutine context provider, and four mappers for loaded state, errors, notifications and back
 * navigation. Each call resolves all six values in turn and builds a new bundle from them by name.
 */
package app.di.factories

import providers.BackOnlyUiMapperFactory
import app.mapper.ContextProviderFactory as FaqNotificationMapperFactory
import app.mapper.ResourcesFactory
import app.mapper.ResourcesProviderFactory
import coroutines.CoroutineContextProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import howitworks.HowItWorksViewModel
import javax.inject.Provider
import app.howitworks.HowItWorksScreenDependencies

internal class QuestionsViewModelFactory(
    private val module: Spendings,
    private val viewModelProvider: dagger.internal.Provider<HowItWorksViewModel>,
    private val coroutineContextProviderProvider: Provider<CoroutineContextProvider>,
    private val resourcesFactory: ResourcesFactory,
    private val resourcesProviderFactory: ResourcesProviderFactory,
    private val faqNotificationMapperFactory: FaqNotificationMapperFactory,
    private val backOnlyUiMapperFactory: BackOnlyUiMapperFactory,
) : Factory<HowItWorksScreenDependencies> {
    override fun get(): HowItWorksScreenDependencies {
        val viewModel = viewModelProvider.get()
        val coroutineContextProvider = coroutineContextProviderProvider.get()
        // resourcesFactory supplies the loaded-state mapper and resourcesProviderFactory supplies
        // the error mapper; their names alone do not tell them apart.
        val loadedToUiMapper = resourcesFactory.get()
        val errorToUiMapper = resourcesProviderFactory.get()
        // FaqNotificationMapperFactory is the alias for app.mapper.ContextProviderFactory. The
        // alias keeps it apart from this package's ContextProviderFactory, which builds
        // DepositNotificationToUiMapper.
        val notificationToUiMapper = faqNotificationMapperFactory.get()
        val destinationToUiMapper = backOnlyUiMapperFactory.get()
        return Preconditions.checkNotNullFromProvides(
            HowItWorksScreenDependencies(
                viewModel = viewModel,
                coroutineContextProvider = coroutineContextProvider,
                loadedToUiMapper = loadedToUiMapper,
                notificationToUiMapper = notificationToUiMapper,
                errorToUiMapper = errorToUiMapper,
                destinationToUiMapper = destinationToUiMapper,
            )
        )
    }
}
