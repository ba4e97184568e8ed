/*
 * Dagger factory that combines a questions-list use case with a UseCaseExecutor into a new
 * HowItWorksViewModel on each get().
 */
package app.di.factories

import app.viewmodel.ViewModelFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import howitworks.HowItWorksViewModel
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import javax.inject.Provider

internal class QuestionsListViewModelFactory(
    private val module: Spendings,
    private val viewModelFactory: ViewModelFactory,
    private val executorProvider: Provider<UseCaseExecutor>,
) : Factory<HowItWorksViewModel> {
    override fun get(): HowItWorksViewModel {
        // The value passed as getQuestionsListUseCase is whatever ViewModelFactory.get() returns;
        // the type name does not describe its role here.
        val getQuestionsListUseCase = viewModelFactory.get()
        val useCaseExecutor = executorProvider.get()
        return Preconditions.checkNotNullFromProvides(
            HowItWorksViewModel(
                getQuestionsListUseCase = getQuestionsListUseCase,
                useCaseExecutor = useCaseExecutor,
            )
        )
    }
}
