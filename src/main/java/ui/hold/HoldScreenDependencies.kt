/*
 * Bundles everything the hold screen needs into one value: the view model, the coroutine contexts
 * and four mappers.
 */
package ui.hold

import app.di.config.HoldErrorStringMapper
import app.di.config.HoldNotificationToUiMapper
import app.di.config.HoldScreenStateMapper
import app.di.providers.MainDestinationUiMapper
import app.hold.viewmodel.HoldViewModel
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder

/**
 * Only the view model, context provider, notification mapper and destination mapper go to
 * BaseComposeHolder. The state and error mappers are reached only through this class's own
 * properties.
 */
data class HoldScreenDependencies(
    val holdScreenViewModel: HoldViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    val holdLoadedToUiMapper: HoldScreenStateMapper,
    val holdNotificationToUiMapper: HoldNotificationToUiMapper,
    val holdErrorToUiMapper: HoldErrorStringMapper,
    val destinationToUiMapper: MainDestinationUiMapper,
) : BaseComposeHolder(
    holdScreenViewModel,
    coroutineContextProvider,
    holdNotificationToUiMapper,
    destinationToUiMapper
)
