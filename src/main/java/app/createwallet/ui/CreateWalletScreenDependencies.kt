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
internal data class CreateWalletScreenDependencies(
    val viewModel: CreateWalletViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    val notificationToUiMapper: CreateWalletNotificationToUiMapper,
    val errorToUiMapper: CreateWalletResources,
    val loadedToUiMapper: SeedPhraseUiMapper,
    val destinationToUiMapper: NavigateBackUiMapper
) : BaseComposeHolder(
    viewModel = viewModel,
    coroutineContextProvider = coroutineContextProvider,
    notificationToUiMapper = notificationToUiMapper,
    destinationToUiMapper = destinationToUiMapper,
)
