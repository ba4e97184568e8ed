/*
 * Groups the TorriVik screen's view model, coroutine provider and mappers into one holder, passing
 * the view model, coroutine provider, notification mapper and destination mapper to
 * BaseComposeHolder. errorToUiMapper and loadedToUiMapper, typed ResourcesHolder and
 * EmptyHolderValue, are reached only as properties.
 */
package app.velrilia

import app.torrivik.TorriVikViewModel
import app.torrivik.mapper.TorriVikNotificationToUiMapper
import app.torrivik.mapper.EmptyHolderValue
import app.torrivik.mapper.ResourcesHolder
import app.di.providers.NavigateBackUiMapper
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder

data class TorriVikScreenDependencies(
    val viewModel: TorriVikViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    val notificationToUiMapper: TorriVikNotificationToUiMapper,
    val errorToUiMapper: ResourcesHolder,
    val loadedToUiMapper: EmptyHolderValue,
    val destinationToUiMapper: NavigateBackUiMapper,
) : BaseComposeHolder(
    viewModel,
    coroutineContextProvider,
    notificationToUiMapper,
    destinationToUiMapper,
)
