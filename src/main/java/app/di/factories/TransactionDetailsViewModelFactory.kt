/*
 * Builds a TransactionDetailsViewModel from a transaction details use case, two mappers and a
 * UseCaseExecutor. Three sources come in through the constructor, while the exception mapper
 * provider is fixed when the factory is created. Each get call fetches all four again.
 */
package app.di.factories

import app.paging.TransactionDetailsViewModel
import app.repository.GetTransactionDetailsUseCase
import app.repository.ServiceFactory as GetTransactionDetailsUseCaseFactory
import app.service.ExceptionMapperHolder
import app.service.ServiceHolderFactory as ExceptionMapperHolderFactory
import app.service.TransactionsErrorMapper
import app.service.ServiceHolder as TransactionsErrorMapperFactoryHolder
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import javax.inject.Provider

public class TransactionDetailsViewModelFactory(
  public val module: TransactionModule,
  public val useCaseExecutorProvider: Provider<UseCaseExecutor>,
  public val transactionDetailsUseCaseProvider: GetTransactionDetailsUseCaseFactory,
  public val domainToPresentationMapperProvider: ExceptionMapperHolderFactory,
) : Factory<TransactionDetailsViewModel> {
  /**
   * This provider is not injected; it is always the shared ServiceHolder instance.
   */
  public val exceptionToPresentationMapperProvider: Provider<TransactionsErrorMapper> =
      TransactionsErrorMapperFactoryHolder.serviceInstance

  /**
   * The fetch order here is executor, exception mapper, use case, domain mapper. The constructor
   * call below instead receives the use case first and the executor last, so argument order
   * follows the constructor, not the fetch order.
   */
  override fun `get`(): TransactionDetailsViewModel {
    val useCaseExecutor: UseCaseExecutor = useCaseExecutorProvider.`get`()
    val exceptionToPresentationMapper: TransactionsErrorMapper =
        exceptionToPresentationMapperProvider.`get`()
    val transactionDetailsUseCase: GetTransactionDetailsUseCase =
        transactionDetailsUseCaseProvider.`get`()
    val domainToPresentationMapper: ExceptionMapperHolder =
        domainToPresentationMapperProvider.`get`()
    return Preconditions.checkNotNullFromProvides(TransactionDetailsViewModel(transactionDetailsUseCase,
        exceptionToPresentationMapper, domainToPresentationMapper, useCaseExecutor))
  }
}
