/*
 * Groups everything the transaction details screen needs, so that one value can be injected and
 * passed around.
 */
package app.transaction.view

import app.di.providers.NavigateBackUiMapper
import app.paging.TransactionDetailsViewModel
import app.state.TransactionsErrorTextMapper
import app.state.TransactionsNotificationMapper
import app.theme.TransactionDetailsMapper
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder

/**
 * The view model, context provider, notification mapper and destination mapper go to
 * BaseComposeHolder. loadedToUiMapper and errorToUiMapper are only held as properties here.
 */
data class TransactionDetailsScreenDependencies(
    val viewModel: TransactionDetailsViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    val loadedToUiMapper: TransactionDetailsMapper,
    val notificationToUiMapper: TransactionsNotificationMapper,
    val errorToUiMapper: TransactionsErrorTextMapper,
    val destinationToUiMapper: NavigateBackUiMapper
) : BaseComposeHolder(viewModel, coroutineContextProvider, notificationToUiMapper, destinationToUiMapper)
