/*
 * Drives the crypto withdrawal screen: it starts in Loading, requests commission data as soon as
 * it is created, and sends a withdraw request when the form is confirmed. Each outcome goes to a
 * handler object that holds a reference back to this view model. All use cases run through the
 * UseCaseExecutor passed to BaseViewModel.
 */
package app.solletix

import app.solletix.usecase.GetPolygonNetworkUseCase
import app.solletix.usecase.WithdrawCryptoUseCase
import app.errors.ErrorMapperHolder
import app.errors.Payload
import app.wallet.usecase2.LoadUserUseCase
import app.wallet.usecase2.MultiplyAmountsUseCase
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.solletix.domain.model.WithdrawCryptoRequestDomainModel
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixScreenState
import java.math.BigDecimal

class SolleTixViewModel(
    getCommissionsUseCase: LoadUserUseCase,
    val calculateFeeUseCase: MultiplyAmountsUseCase,
    val getSolleTixNetworkUseCase: GetPolygonNetworkUseCase,
    private val withdrawCryptoUseCase: WithdrawCryptoUseCase,
    private val networkToPresentationMapper: ErrorMapperHolder,
    private val errorToPresentationMapper: Payload,
    useCaseExecutor: UseCaseExecutor
) : BaseViewModel<SolleTixScreenState>(useCaseExecutor) {

    /**
     * Starts at zero and is public and mutable, so anything that reads it before it is assigned
     * sees no fee.
     */
    var fee: BigDecimal = BigDecimal.ZERO

    init {
        // Runs while the view model is being built; the handlers receive this instance so they can
        // update its state with the result.
        invoke(getCommissionsUseCase, GetCommissionSuccessHandler(this), GetCommissionErrorHandler(this))
    }

    override fun getInitialViewState(): SolleTixScreenState = SolleTixScreenState.Loading

    /**
     * Sends the confirmed form's amount to its address; the screen shows loading until the result
     * handlers leave the screen or restore the form.
     */
    fun withdrawClicked(loadedState: SolleTixScreenState.Loaded) {
        // Switching to Loading before invoking keeps the old form off screen while the request
        // runs.
        updateViewState(SolleTixScreenState.Loading)
        invoke(
            withdrawCryptoUseCase,
            WithdrawCryptoRequestDomainModel(loadedState.amount, loadedState.walletAddress),
            WithdrawResultHandler(this, loadedState),
            WithdrawExceptionHandler(this)
        )
    }
}
