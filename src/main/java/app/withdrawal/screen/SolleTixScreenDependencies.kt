/*
 * Groups the SolleTix view model, the coroutine context provider and four mappers for the
 * withdrawal screen, and passes four of these to BaseComposeHolder. loadedToUiMapper and
 * errorToUiMapper are kept only as properties and are not handed to the base class.
 */
package app.withdrawal.screen

import app.solletix.SolleTixViewModel
import app.di.providers.NavigateBackUiMapper
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder
import notification.mapping.SolleTixNotificationMapper
import notification.mapping.ResourceConsumer
import notification.mapping.ResourcesHolder

data class SolleTixScreenDependencies(
    val viewModel: SolleTixViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    val loadedToUiMapper: ResourceConsumer,
    val notificationToUiMapper: SolleTixNotificationMapper,
    val errorToUiMapper: ResourcesHolder,
    val destinationToUiMapper: NavigateBackUiMapper,
) : BaseComposeHolder(viewModel, coroutineContextProvider, notificationToUiMapper, destinationToUiMapper)
