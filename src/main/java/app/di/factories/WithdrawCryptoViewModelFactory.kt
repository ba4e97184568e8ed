/*
 * Builds a SolleTixViewModel from four use cases, two mappers and a UseCaseExecutor. Five of these
 * come from concrete factories, one from PayloadHolder's shared provider, and the executor from a
 * javax.inject Provider. Every value is resolved in get() before the constructor call, and the
 * seven values are matched to constructor parameters by name, so field order does not have to
 * follow parameter order.
 */
package app.di.factories

import app.solletix.SolleTixViewModel
import app.solletix.usecase.ScreenModelFactory
import app.solletix.usecase.ScreenStateFactory
import app.errors.Payload
import app.errors.PayloadHolder
import app.errors.WrapperFactory
import app.wallet.usecase2.CalculateFeeUseCaseFactory
import app.wallet.usecase2.LoadUserUseCaseFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import javax.inject.Provider

/**
 * Dagger factory for SolleTixViewModel. Each get() builds a new view model with fresh
 * dependencies from every factory and provider. The module is held but not used here.
 */
internal class WithdrawCryptoViewModelFactory(
    private val module: WalletScreenBalances,
    private val loadUserUseCaseFactory: LoadUserUseCaseFactory,
    private val calculateFeeUseCaseFactory: CalculateFeeUseCaseFactory,
    private val screenModelFactory: ScreenModelFactory,
    private val screenStateFactory: ScreenStateFactory,
    private val wrapperFactory: WrapperFactory,
    private val executorProvider: Provider<UseCaseExecutor>,
) : Factory<SolleTixViewModel> {
    /**
     * PayloadHolder.factory is read once, when this factory object is created. Later get() calls
     * reuse that provider and ask it for a Payload each time, which the view model receives as
     * errorToPresentationMapper.
     */
    private val payloadFactory: Provider<Payload> = PayloadHolder.factory

    override fun get(): SolleTixViewModel {
        // The factory names do not match the roles: loadUserUseCaseFactory yields the commissions
        // use case, screenModelFactory the network use case, screenStateFactory the withdraw use
        // case, and wrapperFactory the network mapper.
        val getCommissionsUseCase = loadUserUseCaseFactory.get()
        val calculateFeeUseCase = calculateFeeUseCaseFactory.get()
        val getSolleTixNetworkUseCase = screenModelFactory.get()
        val getWithdrawCryptoUseCase = screenStateFactory.get()
        val networkToPresentationMapper = wrapperFactory.get()
        val errorToPresentationMapper = payloadFactory.get()
        val useCaseExecutor = executorProvider.get()
        return Preconditions.checkNotNullFromProvides(
            SolleTixViewModel(
                getCommissionsUseCase = getCommissionsUseCase,
                calculateFeeUseCase = calculateFeeUseCase,
                getSolleTixNetworkUseCase = getSolleTixNetworkUseCase,
                withdrawCryptoUseCase = getWithdrawCryptoUseCase,
                networkToPresentationMapper = networkToPresentationMapper,
                errorToPresentationMapper = errorToPresentationMapper,
                useCaseExecutor = useCaseExecutor,
            )
        )
    }
}
