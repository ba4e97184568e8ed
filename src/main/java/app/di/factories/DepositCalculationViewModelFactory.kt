/*
 * Dagger factory that assembles a DepositViewModel. It pulls two arithmetic use cases, a balance
 * use case and a UseCaseExecutor from their factories and providers, then passes them to the
 * constructor by name. A new view model is built on every get().
 */
package app.di.factories

import arithmetic.DivideUseCaseFactory as GetCalculatedDepositGetValueUseCaseFactory
import arithmetic.MultiplyUseCaseFactory as GetCalculatedDepositPayValueUseCaseFactory
import app.wallet.usecase2.ApiResponseMapper
import dagger.internal.Factory
import dagger.internal.Preconditions
import deposit.DepositViewModel
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import javax.inject.Provider

internal class DepositCalculationViewModelFactory(
    private val module: ToastMessageNotifier,
    private val getCalculatedDepositGetValueUseCaseFactory: GetCalculatedDepositGetValueUseCaseFactory,
    private val getCalculatedDepositPayValueUseCaseFactory: GetCalculatedDepositPayValueUseCaseFactory,
    private val apiResponseMapper: ApiResponseMapper,
    private val executorProvider: Provider<UseCaseExecutor>,
) : Factory<DepositViewModel> {
    override fun get(): DepositViewModel {
        // Through the import aliases these fields are the arithmetic DivideUseCaseFactory (get
        // value) and MultiplyUseCaseFactory (pay value); swapping the aliases would swap the two
        // calculations.
        val getCalculatedDepositGetValueUseCase = getCalculatedDepositGetValueUseCaseFactory.get()
        val getCalculatedDepositPayValueUseCase = getCalculatedDepositPayValueUseCaseFactory.get()
        // Whatever ApiResponseMapper.get() returns is what the view model receives as
        // getSelectedBalanceUseCase.
        val getSelectedBalanceUseCase = apiResponseMapper.get()
        val useCaseExecutor = executorProvider.get()
        return Preconditions.checkNotNullFromProvides(
            DepositViewModel(
                getCalculatedDepositGetValueUseCase = getCalculatedDepositGetValueUseCase,
                getCalculatedDepositPayValueUseCase = getCalculatedDepositPayValueUseCase,
                getSelectedBalanceUseCase = getSelectedBalanceUseCase,
                useCaseExecutor = useCaseExecutor,
            )
        )
    }
}
