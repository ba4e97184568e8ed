/*
 * Groups the view model, mappers and coroutine context provider that the transactions list screen
 * needs.
 */
package app.transaction.view

import app.di.providers.MainDestinationUiMapper
import app.paging.TransactionsViewModel
import app.state.ResourceProvider
import app.state.TransactionsErrorTextMapper
import app.state.TransactionsNotificationMapper
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder

/**
 * Built like the details holder, but navigation goes through MainDestinationUiMapper and the
 * loadedToUiMapper slot is typed ResourceProvider. Only four of the six values are passed to
 * BaseComposeHolder.
 */
data class TransactionsScreenDependencies(
    val viewModel: TransactionsViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    val loadedToUiMapper: ResourceProvider,
    val notificationToUiMapper: TransactionsNotificationMapper,
    val errorToUiMapper: TransactionsErrorTextMapper,
    val destinationToUiMapper: MainDestinationUiMapper
) : BaseComposeHolder(viewModel, coroutineContextProvider, notificationToUiMapper, destinationToUiMapper)
