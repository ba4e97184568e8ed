/*
 * Groups the main screen's view model, coroutine context provider, three UI mappers, destination
 * mapper and two child-screen dependency sets into one holder. Only the view model, coroutine
 * provider, notification mapper and destination mapper are handed to BaseComposeHolder; the loaded
 * and error mappers and the child sets are reached only as properties.
 */
package app.main

import app.client.MainErrorToUiMapper
import app.client.MainLoadedToUiMapper
import app.client.MainNotificationToUiMapper
import app.di.providers.MainDestinationUiMapper
import app.mainscreen2.MainScreenViewModel
import app.transaction.view.TransactionsScreenDependencies
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder
import ui.hold.HoldScreenDependencies

/**
 * As a data class, its equality and copy cover all eight properties, the child dependency sets
 * included.
 */
data class MainScreenDependencies(
    val viewModel: MainScreenViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    val mainLoadedToUiMapper: MainLoadedToUiMapper,
    val mainNotificationToUiMapper: MainNotificationToUiMapper,
    val mainErrorToUiMapper: MainErrorToUiMapper,
    val destinationToUiMapper: MainDestinationUiMapper,
    val holdScreenDependencies: HoldScreenDependencies,
    val transactionsScreenDependencies: TransactionsScreenDependencies,
) : BaseComposeHolder(
    viewModel,
    coroutineContextProvider,
    mainNotificationToUiMapper,
    destinationToUiMapper,
)
