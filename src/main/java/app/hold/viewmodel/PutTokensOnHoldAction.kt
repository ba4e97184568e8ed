/*
 * Sends a put-on-hold request for holdId through the view model's use case runner and turns each
 * outcome into a view state copied from updatedState with holdRequestCompleted set. loadedState
 * only supplies the balance used to detect a full-balance hold. Success sets the button to
 * HoldButtonDisabled. A domain Error result, or a thrown exception, sets EnabledState(true) and
 * notifies a CreateHoldError carrying the error's text.
 */
package app.hold.viewmodel

import app.state3.EnabledState
import app.state3.CreateHoldButtonState as HoldButtonDisabled
import io.enabl3.android.enabl3androidsdk.hold.domain.model.PutTokensOnHoldRequestDomainModel
import io.enabl3.android.enabl3androidsdk.hold.domain.model.PutTokensOnHoldResponseDomainModel
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldPresentationNotification
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldScreenState
import java.math.BigDecimal
import timber.log.Timber

/**
 * Puts tokens on hold
 */
internal class PutTokensOnHoldAction(
    private val viewModel: HoldViewModel,
    private val holdId: String,
    private val amount: BigDecimal,
    private val loadedState: HoldScreenState.Loaded,
    private val updatedState: HoldScreenState.Loaded,
) : () -> Unit {

    override fun invoke() {

        viewModel.invoke(
            useCase = viewModel.putTokensOnHoldUseCase,
            input = PutTokensOnHoldRequestDomainModel(
                programId = holdId,
                amount = amount,
                useMaxAmount = amount == loadedState.balance,
            ),
            successHandler = { result ->

                Timber.tag("HoldScreenViewModel").d("putTokensOnHoldUseCase onResult")

                when (result) {
                    is PutTokensOnHoldResponseDomainModel.Success -> {

                        Timber.tag("HoldScreenViewModel").d("putTokensOnHoldUseCase onResult Success")

                        // Success keeps the input field value from updatedState; only the Error
                        // branch below empties it.
                        viewModel.updateViewState(
                            updatedState.copy(
                                holdRequestCompleted = true,
                                createHoldButtonState = HoldButtonDisabled,
                            ),
                        )
                    }

                    is PutTokensOnHoldResponseDomainModel.Error -> {

                        Timber.tag("HoldScreenViewModel").d("putTokensOnHoldUseCase onResult Error")

                        // Domain Error results arrive through successHandler, not errorHandler.
                        // This branch uses the exception's text and also clears inputFieldValue,
                        // which the exception path does not do.
                        viewModel.notify(
                            HoldPresentationNotification.CreateHoldError(text = result.exception.text)
                        )

                        viewModel.updateViewState(
                            updatedState.copy(
                                holdRequestCompleted = true,
                                createHoldButtonState = EnabledState(true),
                                inputFieldValue = "",
                            ),
                        )
                    }
                }

            },
            errorHandler = { exception ->

                Timber.tag("HoldScreenViewModel").e("putTokensOnHoldUseCase onException: $exception")

                viewModel.notify(
                    HoldPresentationNotification.CreateHoldError(text = exception.localizedMessage),
                )

                viewModel.updateViewState(
                    updatedState.copy(
                        holdRequestCompleted = true,
                        createHoldButtonState = EnabledState(true),
                    ),
                )
            },
        )

    }

}
