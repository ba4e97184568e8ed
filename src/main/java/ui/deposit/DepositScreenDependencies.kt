/*
 * Bundles the deposit screen's activity, view model, coroutine context provider and mappers in one
 * data class.
 */
package ui.deposit

import app.di.providers.NavigateBackUiMapper
import coroutines.CoroutineContextProvider
import deposit.DepositViewModel
import deposit.mapper.DepositNotificationToUiMapper
import deposit.mapper.DepositUiModelMapper
import deposit.mapper.ResourcesHolder
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder

/**
 * Only viewModel, coroutineContextProvider, notificationToUiMapper and destinationToUiMapper are
 * handed to BaseComposeHolder; activity, loadedToUiMapper and errorToUiMapper are kept here as
 * internal properties. As a data class, its equals, hashCode and copy cover all seven properties,
 * the activity included.
 */
data class DepositScreenDependencies(
    internal val activity: MainSDKActivity,
    val viewModel: DepositViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    internal val loadedToUiMapper: DepositUiModelMapper,
    val notificationToUiMapper: DepositNotificationToUiMapper,
    internal val errorToUiMapper: ResourcesHolder,
    val destinationToUiMapper: NavigateBackUiMapper
) : BaseComposeHolder(
    viewModel, coroutineContextProvider, notificationToUiMapper, destinationToUiMapper
)
