/*
 * Runs the hold screen: it refreshes screen data, marks a chosen hold program, recomputes the pool
 * share as the amount changes, and puts tokens on hold. Each public method takes the current
 * Loaded state and builds a copy of it. It then publishes that copy through the base class, either
 * directly or around a use case call whose handlers are given this view model. selectHoldOption
 * publishes its state first and then reruns updateInputFieldValue with that state, so the share is
 * computed for the new selection. createHold checks the input before it hands
 * PutTokensOnHoldAction the states to show before, during and after the request.
 */
package app.hold.viewmodel

import app.di.destination.HoldErrorMapper
import app.di.destination.HoldScreenStateMapper
import app.hold2.CalculateShareOfThePoolUseCase
import app.hold2.GetMainFreezeScreenDataUseCase
import app.hold2.PutTokensOnHoldUseCase
import app.state3.CreateHoldButtonState
import app.state3.EnabledState
import app.state3.LoadingState
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.hold.domain.model.CalculateShareOfThePoolRequestDomainModel
import io.enabl3.android.enabl3androidsdk.hold.domain.model.HoldingProgramDomainModel
import io.enabl3.android.enabl3androidsdk.hold.domain.model.PutTokensOnHoldRequestDomainModel
import io.enabl3.android.enabl3androidsdk.hold.domain.model.PutTokensOnHoldResponseDomainModel
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldPresentationNotification
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The two public use cases and the two private mappers are reached by the nested action and by the
 * handlers that are given this instance.
 */
class HoldViewModel(
    val getHoldScreenDataUseCase: GetMainFreezeScreenDataUseCase,
    private val calculateShareOfThePoolUseCase: CalculateShareOfThePoolUseCase,
    private val holdExceptionToPresentationMapper: HoldErrorMapper,
    private val holdScreenDataDomainModelToPresentationMapper: HoldScreenStateMapper,
    val putTokensOnHoldUseCase: PutTokensOnHoldUseCase,
    useCaseExecutor: UseCaseExecutor,
) : BaseViewModel<HoldScreenState>(useCaseExecutor) {

    /**
     * An inner class, so it can use the outer putTokensOnHoldUseCase, emitNotification and the
     * mapper getter; all four states are fixed when createHold builds it.
     */
    private inner class PutTokensOnHoldAction(
        private val userSelectedHoldId: String,
        private val parsedNumber: BigDecimal,
        private val currentState: HoldScreenState.Loaded,
        private val loadingState: HoldScreenState.Loaded,
    ) : ViewStateWithActionUseCase<HoldPresentationNotification, HoldScreenState> {

        /**
         * useMaxAmount is true only when the entered amount equals the balance, e.g. input "100"
         * with a balance of 100.
         */
        override val action: Action = Action(
            useCase = putTokensOnHoldUseCase,
            inputValue = PutTokensOnHoldRequestDomainModel(
                programId = userSelectedHoldId,
                amount = parsedNumber,
                useMaxAmount = parsedNumber == currentState.balance,
            ),
            onSuccess = { result ->
                // A refusal comes back as an Error value; thrown here, it takes the error path.
                if (result is PutTokensOnHoldResponseDomainModel.Error) throw result.exception
                Timber.tag(LOG_TAG).d("putTokensOnHold success")
            },
            onError = { exception ->
                (exception as? Exception)?.let { e ->
                    Timber.tag(LOG_TAG).d(e, "putTokensOnHold error")
                    // Only Exception instances are logged and mapped; when the mapper returns null
                    // no notification is sent.
                    getHoldExceptionMapper().mapToPresentation(e)?.let { holdNotification ->
                        emitNotification(holdNotification)
                    }
                }
            }
        )

        /**
         * The state captured before the loading copy was built.
         */
        override fun provideOldState(): HoldScreenState = currentState

        override fun provideLoadingState(): HoldScreenState = loadingState

        /**
         * On success the selection is cleared, the field reset to "0" and the button shows the
         * created state, which takes no clicks and makes the screen switch to the active holds.
         */
        override fun provideCompletedState(): HoldScreenState = currentState.copy(
            userSelectedHoldId = null,
            inputFieldValue = "0",
            createHoldButtonState = CreateHoldButtonState,
        )

        /**
         * On failure the entered amount stays, but the selection is cleared, so a program must be
         * picked again to re-enable the button; the welcome program, which can't be picked, stays
         * selected.
         */
        override fun provideFailedState(): HoldScreenState = currentState.copy(
            userSelectedHoldId = currentState.welcomeHoldModel?.id,
            createHoldButtonState = EnabledState(false),
        )
    }

    /**
     * Starts at 0, and no method in this class changes it.
     */
    val intStateFlow = MutableStateFlow(0)

    /**
     * Starts as an empty LinkedHashMap, so iteration follows insertion order; no method in this
     * class writes to it.
     */
    private val holdsMutableFlow = MutableStateFlow<Map<String, Long>>(value = LinkedHashMap())

    private fun getHoldsFlow() = holdsMutableFlow

    /**
     * Public getters for the private mappers; the put-on-hold error path uses the error mapper.
     */
    fun getHoldScreenDataMapper(): HoldScreenStateMapper = holdScreenDataDomainModelToPresentationMapper

    fun getHoldExceptionMapper(): HoldErrorMapper = holdExceptionToPresentationMapper

    /**
     * Exposes the same MutableStateFlow object, not a read-only view of it.
     */
    val holdsStateFlow = getHoldsFlow()

    /**
     * Public wrappers around the base class's notify and updateViewState, so objects given this
     * view model can push notifications and states.
     */
    fun emitNotification(notification: HoldPresentationNotification) {
        notify(notification)
    }

    fun publishViewState(state: HoldScreenState) {
        updateViewState(state)
    }

    fun refreshHoldData(currentState: HoldScreenState.Loaded) {
        Timber.tag(LOG_TAG).d("refresh")
        // Stops a second refresh from starting while one is already shown as running.
        if (currentState.isRefreshing) return

        val loadingState = currentState.copy(isRefreshing = true)

        // The success handler receives the state from before the refresh flag was set.
        invoke(
            useCase = getHoldScreenDataUseCase,
            successHandler = HoldScreenDataHandler(this, currentState),
            errorHandler = HoldScreenErrorHandler(this),
        )

        // The refreshing copy is published after the call has been started.
        updateViewState(loadingState)
    }

    fun selectHoldOption(currentState: HoldScreenState.Loaded, selectedHoldId: String) {
        Timber.tag(LOG_TAG).d("selectHoldOption selectedHoldId: $selectedHoldId")
        // Selection changes are ignored while a hold is being created.
        if (currentState.createHoldButtonState is LoadingState) return

        // Null for text that is not a number, such as "" or "abc".
        val parsedNumber: BigDecimal? = currentState.inputFieldValue.toBigDecimalOrNull()

        var userSelectedHoldId: String? = null

        // Every entry with a matching id is marked selected and all others are cleared; an unknown
        // id leaves nothing selected and userSelectedHoldId null.
        val updatedHolds = currentState.generalHoldsList.map { model ->
            if (model.id == selectedHoldId) {
                userSelectedHoldId = model.id
                model.copy(isSelected = true)
            } else {
                model.copy(isSelected = false)
            }
        }

        val isHoldSelected = userSelectedHoldId != null
        // Only an EnabledState button is recomputed, e.g. "50" with a match gives enabled, while
        // "0" or "" gives disabled; other button states are kept as they are.
        val nextCreateHoldButtonState = when (currentState.createHoldButtonState) {
            is LoadingState -> currentState.createHoldButtonState
            is EnabledState -> {
                val enabled = (parsedNumber != null)
                    && (parsedNumber > BigDecimal.ZERO)
                    && (userSelectedHoldId != null)
                EnabledState(enabled)
            }
            else -> currentState.createHoldButtonState
        }
        // The amount field can be edited only while a program is selected.
        val updatedState = currentState.copy(
            inputFieldEnabled = isHoldSelected,
            userSelectedHoldId = userSelectedHoldId,
            generalHoldsList = updatedHolds,
            createHoldButtonState = nextCreateHoldButtonState,
        )
        updateViewState(updatedState)

        // Reruns the share calculation with the new selection and the unchanged text; it is
        // skipped when the field is empty.
        if (currentState.inputFieldValue.isNotEmpty()) {
            updateInputFieldValue(updatedState, currentState.inputFieldValue)
        }
    }

    fun updateInputFieldValue(currentState: HoldScreenState.Loaded, value: String) {
        // The welcome program takes precedence over the selected general one; when neither exists,
        // nothing is calculated and the text is not stored.
        val welcomeHoldModel = currentState.welcomeHoldModel
            ?: currentState.generalHoldsList.firstOrNull { it.isSelected }
            ?: return

        // Truncates toward zero to a whole number, e.g. "12.9" gives 12 and "-3.5" gives -3;
        // unparseable text counts as 0.
        val parsedNumber: BigDecimal = value.toBigDecimalOrNull()?.setScale(0, RoundingMode.DOWN) ?: BigDecimal.ZERO

        Timber.tag(LOG_TAG)
            .d("updateInputFieldValue value: $value, parsedNumber: $parsedNumber, userSelectedHoldId: ${currentState.userSelectedHoldId}")

        invoke(
            useCase = calculateShareOfThePoolUseCase,
            input = CalculateShareOfThePoolRequestDomainModel(
                input = parsedNumber,
                totalAmountOnHold = welcomeHoldModel.amountOnHold,
                userAmountOnHold = welcomeHoldModel.userAmountOnHold,
            ),
            successHandler = AmountChangeHandler(
                loadedState = currentState,
                amount = parsedNumber,
                amountText = value,
                viewModel = this,
            ),
            errorHandler = ShareCalculationErrorHandler(this),
        )
    }

    fun createHold(loaded: HoldScreenState.Loaded) {

        // Checks run in a fixed order and stop at the first failure: "abc" is an invalid number,
        // "0" is a zero number, and "150" with a balance of 100 is more than the maximum. A
        // missing selection is reported only after that.
        if (loaded.createHoldButtonState is LoadingState) return

        // Unlike updateInputFieldValue, no truncation happens here, so "12.5" is submitted as
        // 12.5.
        val parsedNumber: BigDecimal? = loaded.inputFieldValue.toBigDecimalOrNull()
        val userSelectedHoldId = loaded.userSelectedHoldId

        Timber.tag(LOG_TAG).d("createHold parsedNumber: $parsedNumber, balance: ${loaded.balance}")
        if (parsedNumber == null) {
            notify(HoldPresentationNotification.CreateHoldInvalidNumber())
            return
        }
        if (parsedNumber <= BigDecimal.ZERO) {
            notify(HoldPresentationNotification.CreateHoldZeroNumber())
            return
        }
        if (parsedNumber > loaded.balance) {
            Timber.tag(LOG_TAG).d("notify createHold parsedNumber > balance")
            notify(HoldPresentationNotification.CreateHoldMoreThanMaxAmount())
            return
        }
        if (userSelectedHoldId == null) {
            notify(HoldPresentationNotification.CreateHoldNoSelectedHold())
            return
        }

        // The LoadingState button makes this method and selectHoldOption ignore further calls
        // until the request ends.
        val loadingState = loaded.copy(inputFieldEnabled = false, createHoldButtonState = LoadingState.INSTANCE)

        updateViewStateWithAction(loadingState, PutTokensOnHoldAction(userSelectedHoldId, parsedNumber, loaded, loadingState))
    }

    /**
     * Every public method needs a Loaded state, which must come from elsewhere before any of them
     * can run.
     */
    override fun getInitialViewState(): HoldScreenState = HoldScreenState.Loading

    companion object {
        private const val LOG_TAG = "HoldScreenViewModel"
    }
}
