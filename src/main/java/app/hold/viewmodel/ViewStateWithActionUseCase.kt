package app.hold.viewmodel

import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.UseCase

/**
 * A use case call together with the view states around it: the state before it, while it runs,
 * after it completes and after it fails.
 */
internal interface ViewStateWithActionUseCase<NOTIFICATION, VIEW_STATE> {

    /**
     * useCase has wildcard types, so inputValue and the onSuccess argument are untyped Any? and
     * need casts.
     */
    val action: Action

    fun provideOldState(): VIEW_STATE

    fun provideLoadingState(): VIEW_STATE

    fun provideCompletedState(): VIEW_STATE

    fun provideFailedState(): VIEW_STATE
}

/**
 * The use case, its input and what to do with its result or failure.
 */
internal class Action(
    val useCase: UseCase<*, *>,
    val inputValue: Any?,
    val onSuccess: (Any?) -> Unit,
    val onError: (Throwable) -> Unit,
)
