package io.enabl3.android.enabl3androidsdk.architecture.domain

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.UseCase
import kotlinx.coroutines.Deferred
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs use cases for view models and for other use cases; it holds no scope of its own, so work
 * lives as long as the caller's coroutine.
 */
class UseCaseExecutor {

    /**
     * Delivers the result to onResult; any failure other than cancellation goes to onError as a
     * DomainException.
     */
    suspend fun <INPUT, RESULT> execute(
        useCase: UseCase<INPUT, RESULT>,
        input: INPUT,
        onResult: (RESULT) -> Unit,
        onError: (DomainException) -> Unit,
    ) {
        // An exception thrown by onResult is raised inside useCase.execute, so it also ends in
        // onError.
        try {
            useCase.execute(input, onResult)
        } catch (cancellation: CancellationException) {
            // Rethrown so the caller's coroutine is cancelled, not reported as an error. This
            // catch must stay before the Throwable one.
            throw cancellation
        } catch (throwable: Throwable) {
            // An existing DomainException passes through as it is. Anything else is wrapped once,
            // keeping the original as its cause.
            onError(throwable as? DomainException ?: DomainException(throwable))
        }
    }

    suspend fun <INPUT, RESULT> executeAsync(useCase: UseCase<INPUT, RESULT>, input: INPUT): Deferred<RESULT> =
        useCase.executeAsync(input)
}
