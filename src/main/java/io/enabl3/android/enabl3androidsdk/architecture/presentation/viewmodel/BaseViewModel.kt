package io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import app.hold.viewmodel.ViewStateWithActionUseCase
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.UseCase
import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination
import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Screen state, one-off notifications and navigation requests of one screen. Notifications and
 * destinations are queued until the screen collects them, so none sent before that is lost.
 */
abstract class BaseViewModel<VIEW_STATE>(
    private val useCaseExecutor: UseCaseExecutor,
) : ViewModel() {

    // Lazy, so the subclass is fully built before getInitialViewState is called.
    private val mutableViewState: MutableStateFlow<VIEW_STATE> by lazy {
        // Runs on first access to viewState or updateViewState, not during construction.
        MutableStateFlow(getInitialViewState())
    }
    val viewState: StateFlow<VIEW_STATE> get() = mutableViewState

    /**
     * UNLIMITED lets trySend always succeed while the channel is open. Items wait until collected
     * instead of being dropped.
     */
    private val notificationChannel = Channel<PresentationNotification>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each item to exactly one collector. A second collector would split the
     * notifications, not see them all.
     */
    val notification: Flow<PresentationNotification> = notificationChannel.receiveAsFlow()

    private val destinationChannel = Channel<PresentationDestination>(Channel.UNLIMITED)
    /**
     * Same delivery rule as notifications: each destination is consumed once, by one collector.
     */
    val destination: Flow<PresentationDestination> = destinationChannel.receiveAsFlow()

    /** The view model's own scope, cancelled when the view model is cleared. */
    val viewModelScope: CoroutineScope get() = lifecycleViewModelScope

    protected abstract fun getInitialViewState(): VIEW_STATE

    fun updateViewState(newState: VIEW_STATE) {
        // StateFlow skips a value equal to the current one, so setting an equal state emits
        // nothing.
        mutableViewState.value = newState
    }

    fun notify(notification: PresentationNotification) {
        // Callable from any thread and never suspends.
        notificationChannel.trySend(notification)
    }

    fun navigate(destination: PresentationDestination) {
        destinationChannel.trySend(destination)
    }

    fun onBackAction() {
        navigate(PresentationDestination.Back)
    }

    /**
     * The job is cancelled with viewModelScope when the view model is cleared.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /**
     * Publishes the loading state, runs the action's use case with its input, then calls the
     * action's onSuccess and publishes the completed state, or calls its onError and publishes the
     * failed state.
     */
    internal fun updateViewStateWithAction(
        loadingState: VIEW_STATE,
        viewStateWithAction: ViewStateWithActionUseCase<*, VIEW_STATE>,
    ) {
        // Loading is published before the use case starts, so the screen shows it even if the
        // result comes back at once.
        updateViewState(loadingState)
        val action = viewStateWithAction.action
        // The star-projected action loses its types; the cast is unchecked, so the use case and
        // its input must match.
        @Suppress("UNCHECKED_CAST")
        invoke(
            useCase = action.useCase as UseCase<Any?, Any?>,
            input = action.inputValue,
            successHandler = { result ->
                action.onSuccess(result)
                updateViewState(viewStateWithAction.provideCompletedState())
            },
            errorHandler = { exception ->
                action.onError(exception)
                updateViewState(viewStateWithAction.provideFailedState())
            },
        )
    }

    operator fun <RESULT> invoke(
        useCase: UseCase<Unit, RESULT>,
        successHandler: (RESULT) -> Unit,
        errorHandler: (DomainException) -> Unit,
    ) {
        // For use cases without input; Unit is passed as the input.
        invoke(useCase, Unit, successHandler, errorHandler)
    }

    operator fun <INPUT, RESULT> invoke(
        useCase: UseCase<INPUT, RESULT>,
        input: INPUT,
        successHandler: (RESULT) -> Unit,
        errorHandler: (DomainException) -> Unit,
    ) {
        // Returns at once; the handlers run later in viewModelScope and never run after the view
        // model is cleared.
        viewModelScope.launch {
            useCaseExecutor.execute(useCase, input, successHandler, errorHandler)
        }
    }
}
