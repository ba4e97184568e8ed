/*
 * Builds the how-it-works screen lazily: reading howItWorksScreen triggers the memoized screen
 * provider, which pulls the view model, mappers and a single FAQ repository. Every FaqComponent
 * owns its memoized providers.
 */
package app.di.components

import app.di.factories.QuestionsListViewModelFactory
import app.di.factories.QuestionsViewModelFactory
import app.di.factories.Spendings
import faq.FaqRepository
import app.mapper.ContextProviderFactory
import app.mapper.ResourcesFactory
import app.mapper.ResourcesProviderFactory
import app.viewmodel.ViewModelFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import providers.BackOnlyUiMapperFactory

/**
 * Subcomponent of the FAQ ("how it works") screen.
 */
class FaqComponent(componentImpl: ScopeComponent, module: Spendings) {

    /**
     * The lambda constructs the repository, and DoubleCheck keeps the first one, so the view
     * model's use case sees the same instance on every call.
     */
    private val faqRepositoryProvider: Provider<FaqRepository> =
        DoubleCheck.provider(Provider { FaqRepository() })

    private val howItWorksViewModelProvider = QuestionsListViewModelFactory(
        module,
        ViewModelFactory(faqRepositoryProvider, componentImpl.coroutineContextProvider),
        componentImpl.useCaseExecutorProvider,
    )

    private val howItWorksScreenProvider = DoubleCheck.provider(
        QuestionsViewModelFactory(
            module,
            howItWorksViewModelProvider,
            componentImpl.coroutineContextProvider,
            ResourcesFactory(componentImpl.resourcesProvider),
            ResourcesProviderFactory(componentImpl.resourcesProvider),
            ContextProviderFactory(componentImpl.contextProvider),
            BackOnlyUiMapperFactory(componentImpl.analyticsProvider),
        )
    )

    /**
     * Repeated reads return the same screen object because the provider is memoized.
     */
    val howItWorksScreen
        get() = howItWorksScreenProvider.get()
}

/** Builds the FAQ subcomponent on this component. */
fun ScopeComponent.faqProvider(module: Spendings): FaqComponent {
    // Throws NullPointerException on a null module.
    Preconditions.checkNotNull(module)
    // Each call returns a new component, and with it a new repository and screen.
    return FaqComponent(componentImpl, module)
}
