/*
 * Produces a TransferViewModel from three transfer use cases, two error mappers and a
 * UseCaseExecutor. Every dependency except the executor comes from a concrete factory class; the
 * executor comes from a javax Provider. On each get call the six are fetched in turn and passed by
 * position, in that same order, to the view model.
 */
package app.di.factories

import app.wallet.usecase2.MultiplyAmountsUseCase
import app.wallet.usecase2.MultiplyAmountsUseCaseFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import transfer.error.ExceptionMapperHolder
import transfer.error.ExceptionMapperHolderFactory
import transfer.error.TransferErrorMapper
import transfer.error.TransferErrorMapperFactory
import app.transfer.usecase.CreateTransferUseCase
import app.transfer.usecase.PairFactory as CreateTransferUseCaseFactory
import app.transfer.usecase.GetTransferScreenDataUseCase
import app.transfer.usecase.ThreeDependencyFactory as GetTransferScreenDataUseCaseFactory
import transfer.viewmodel.TransferViewModel
import javax.inject.Provider

/**
 * calculateFeeUseCaseProvider supplies a MultiplyAmountsUseCase and makeTransferUseCaseProvider
 * supplies a CreateTransferUseCase, each through a concrete factory class.
 */
internal class TransferViewModelFactory(
  public val module: NotificationModule,
  public val getTransferScreenDataUseCaseProvider: GetTransferScreenDataUseCaseFactory,
  public val calculateFeeUseCaseProvider: MultiplyAmountsUseCaseFactory,
  public val makeTransferUseCaseProvider: CreateTransferUseCaseFactory,
  public val domainToPresentationMapperProvider: ExceptionMapperHolderFactory,
  public val exceptionToPresentationMapperProvider: TransferErrorMapperFactory,
  public val useCaseExecutorProvider: Provider<UseCaseExecutor>,
) : Factory<TransferViewModel> {
  override fun `get`(): TransferViewModel {
    val getTransferScreenDataUseCase: GetTransferScreenDataUseCase =
        getTransferScreenDataUseCaseProvider.`get`()
    val calculateFeeUseCase: MultiplyAmountsUseCase = calculateFeeUseCaseProvider.`get`()
    val makeTransferUseCase: CreateTransferUseCase = makeTransferUseCaseProvider.`get`()
    val domainToPresentationMapper: ExceptionMapperHolder =
        domainToPresentationMapperProvider.`get`()
    val exceptionToPresentationMapper: TransferErrorMapper =
        exceptionToPresentationMapperProvider.`get`()
    val useCaseExecutor: UseCaseExecutor = useCaseExecutorProvider.`get`()
    // The use cases and mappers are matched by position, so if the constructor's parameter order
    // changes, this call must change with it.
    return Preconditions.checkNotNullFromProvides(TransferViewModel(getTransferScreenDataUseCase,
        calculateFeeUseCase, makeTransferUseCase, domainToPresentationMapper,
        exceptionToPresentationMapper, useCaseExecutor))
  }
}
