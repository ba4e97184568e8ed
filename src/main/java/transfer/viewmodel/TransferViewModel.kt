/*
 * Transfer screen view model whose use cases and mappers are read by the separate callback classes
 * in this package; those callbacks drive it through notify, updateViewState and onBackAction.
 */
package transfer.viewmodel

import app.transfer.usecase.CreateTransferUseCase
import app.transfer.usecase.GetTransferScreenDataUseCase
import app.wallet.usecase2.MultiplyAmountsUseCase
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferScreenState
import transfer.error.ExceptionMapperHolder
import transfer.error.TransferErrorMapper

/**
 * The dependencies are public vals because TransferScreenErrorMapper and TransferScreenDataMapper
 * read the mappers from outside the class; useCaseExecutor only goes to BaseViewModel.
 */
internal class TransferViewModel(
    val getTransferScreenDataUseCase: GetTransferScreenDataUseCase,
    val calculateFeeUseCase: MultiplyAmountsUseCase,
    val makeTransferUseCase: CreateTransferUseCase,
    val loadedToPresentationMapper: ExceptionMapperHolder,
    val errorToPresentationMapper: TransferErrorMapper,
    useCaseExecutor: UseCaseExecutor,
) : BaseViewModel<TransferScreenState>(useCaseExecutor) {
    /**
     * The first state is Loading; the callbacks here that replace it are TransferScreenDataMapper
     * (Loaded or Error) and TransferScreenErrorMapper (Error).
     */
    override fun getInitialViewState() = TransferScreenState.Loading

}
