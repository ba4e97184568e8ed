/*
 * Turns a domain exception into HoldScreenState.Error through the view model's exception mapper
 * and replaces the whole view state with it. It then logs the exception under the
 * HoldScreenViewModel tag.
 */
package app.hold.viewmodel

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldScreenState
import timber.log.Timber

/**
 * Hold screen error handler
 */
internal class HoldScreenErrorHandler(
    private val viewModel: HoldViewModel,
) : (DomainException) -> Unit {

    override fun invoke(exception: DomainException) {
        viewModel.updateViewState(
            HoldScreenState.Error(
                error = viewModel.getHoldExceptionMapper().map(
                    exception = exception
                )
            )
        )
        Timber.tag("HoldScreenViewModel").e("onException: $exception")
    }

}
