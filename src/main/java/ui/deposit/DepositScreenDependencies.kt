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
 * Holds what the deposit screen needs. Four of the values go on to the base holder, while the
 * activity, the loaded mapper and the error mapper are kept only here for the screen.
 */
internal data class DepositScreenDependencies(
    internal val activity: MainSDKActivity,
    override val viewModel: DepositViewModel,
    override val coroutineContextProvider: CoroutineContextProvider,
    internal val loadedToUiMapper: DepositUiModelMapper,
    override val notificationToUiMapper: DepositNotificationToUiMapper,
    internal val errorToUiMapper: ResourcesHolder,
    override val destinationToUiMapper: NavigateBackUiMapper
) : BaseComposeHolder<DepositViewModel>(
    viewModel, coroutineContextProvider, notificationToUiMapper, destinationToUiMapper
)
