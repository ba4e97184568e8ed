/*
 * Runs a transfer in the base use case's background execution. The request's transferIn flag
 * chooses the direction, and only the amount is passed on. The repository is cast to its concrete
 * implementation before each call, so the injected TransferRepository must be a
 * TransferRepositoryImpl or the cast throws ClassCastException.
 */
package app.transfer.usecase

import app.presentation.factories.TransferRepositoryImpl
import transfer.TransferRepository
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.transfer.domain.model.CreateTransferRequestDomainModel
import io.enabl3.android.enabl3androidsdk.transfer.domain.model.TransferResultDomainModel

internal class CreateTransferUseCase(
    private val transferRepository: TransferRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<CreateTransferRequestDomainModel, TransferResultDomainModel>(
    coroutineContextProvider
) {
    override suspend fun executeInBackground(params: CreateTransferRequestDomainModel): TransferResultDomainModel {
        // When transferIn is true, transferIn is called, and when it is false, transferOut is
        // called; the repository's result is returned unchanged.
        return if (params.transferIn) {
            (transferRepository as TransferRepositoryImpl).transferIn(params.amount)
        } else {
            (transferRepository as TransferRepositoryImpl).transferOut(params.amount)
        }
    }
}
