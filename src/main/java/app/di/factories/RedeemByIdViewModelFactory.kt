/*
 * Builds a PaymentMethodViewModel, the type RedeemViewModelFactory takes as its view model
 * provider, from three redeem use cases, a domain-to-presentation mapper and the use-case
 * executor. The three use-case factories are stored as Providers of their use cases, while the
 * mapper comes from a shared holder rather than the constructor. Each get() resolves all five
 * providers in constructor order and creates a new view model.
 */
package app.di.factories

import app.presentation.mapping.DomainToPresentationMapper
import app.redeem.mapping.DomainToPresentationMapperFactoryHolder
import app.redeem2.DoRedeemUseCase
import app.redeem2.DoRedeemUseCaseFactory
import app.redeem2.PaymentStateUseCase
import app.redeem2.PaymentStateUseCaseFactory
import app.redeem2.RedeemUseCase
import app.redeem2.RedeemUseCaseFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import javax.inject.Provider
import redeem.paymentmethod.PaymentMethodViewModel

class RedeemByIdViewModelFactory(
    val module: RedeemModule,
    getRedeemByIdUseCase: RedeemUseCaseFactory,
    getPaymentStateUseCase: PaymentStateUseCaseFactory,
    doRedeemUseCase: DoRedeemUseCaseFactory,
    val useCaseExecutor: Provider<UseCaseExecutor>
) : Factory<PaymentMethodViewModel> {

    /**
     * Each factory-typed argument is kept as a Provider, so get() can treat all inputs alike.
     */
    val getRedeemByIdUseCase: Provider<RedeemUseCase> = getRedeemByIdUseCase

    val getPaymentStateUseCase: Provider<PaymentStateUseCase> = getPaymentStateUseCase

    val doRedeemUseCase: Provider<DoRedeemUseCase> = doRedeemUseCase

    // Shared instance of the stateless mapper factory
    val domainToPresentationMapper: Provider<DomainToPresentationMapper> =
        DomainToPresentationMapperFactoryHolder.INSTANCE

    override fun get(): PaymentMethodViewModel {
        return Preconditions.checkNotNullFromProvides(
            PaymentMethodViewModel(
                getRedeemByIdUseCase.get(),
                getPaymentStateUseCase.get(),
                doRedeemUseCase.get(),
                domainToPresentationMapper.get(),
                useCaseExecutor.get()
            )
        )
    }
}
