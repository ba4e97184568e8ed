/*
 * Maps a hold screen data result through the view model's mapper and publishes it as the new view
 * state. When both the previous and the new states are loaded, it keeps the previously selected
 * segment position.
 */
package app.hold.viewmodel

import io.enabl3.android.enabl3androidsdk.hold.domain.model.HoldScreenDataDomainModel
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldScreenState
import timber.log.Timber

/**
 * Hold screen data use case result handler.
 * Keeps the selected segment position of the previous loaded state, if any.
 */
internal class HoldScreenDataHandler(
    private val viewModel: HoldViewModel,
    private val loadedState: HoldScreenState.Loaded?,
) : (HoldScreenDataDomainModel) -> Unit {

    override fun invoke(result: HoldScreenDataDomainModel) {

        Timber.tag("HoldScreenViewModel").d("getHoldScreenDataUseCase result: $result")

        val screenState = viewModel.getHoldScreenDataMapper().map(result)

        // With no previous loaded state, or when the mapper gives a non-loaded state, the mapped
        // state is published unchanged.
        if (loadedState != null && screenState is HoldScreenState.Loaded) {
            viewModel.updateViewState(
                screenState.copy(
                    selectedSegmentControlPosition = loadedState.selectedSegmentControlPosition,
                )
            )
        } else {
            viewModel.updateViewState(screenState)
        }

    }

}
