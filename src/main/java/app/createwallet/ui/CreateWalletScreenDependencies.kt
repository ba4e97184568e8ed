package app.createwallet.ui

import app.di.localized.CreateWalletNotificationToUiMapper
import app.di.localized.CreateWalletResources
import app.di.localized.SeedPhraseUiMapper
import app.di.providers.NavigateBackUiMapper
import coroutines.CoroutineContextProvider
import createwallet2.CreateWalletViewModel
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder

/**
 * Dependencies required by [CreateWalletScreen] composable
 */
data class CreateWalletScreenDependencies(
    val viewModel: CreateWalletViewModel,
    override val coroutineContextProvider: CoroutineContextProvider,
    override val notificationToUiMapper: CreateWalletNotificationToUiMapper,
    override val errorToUiMapper: CreateWalletResources,
    override val loadedToUiMapper: SeedPhraseUiMapper,
    override val destinationToUiMapper: NavigateBackUiMapper
) : BaseComposeHolder<
        CreateWalletViewModel,
        SeedPhraseUiState,
        CreateWalletNotification,
        CreateWalletResource,
        SeedPhraseNavigationDestination,
        SeedPhraseAction,
        SeedPhraseAnimations,
        >(
    viewModel = viewModel,
    coroutineContextProvider = coroutineContextProvider,
    notificationToUiMapper = notificationToUiMapper,
    destinationToUiMapper = destinationToUiMapper,
)
