/*
 * Groups the transfer view model with its mappers and forwards the view model, coroutine context
 * provider, notification mapper and navigation mapper to BaseComposeHolder.
 */
package transfer.screen

import app.di.providers.NavigateBackUiMapper
import transfer.mapper.ContextMapper
import transfer.mapper.ErrorMapper
import transfer.mapper.LoadedToUiMapper
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder
import transfer.viewmodel.TransferViewModel

/**
 * The error and loaded mappers go only to the screen, and the coroutine context provider stays
 * private.
 */
internal data class TransferScreenDependencies(
    val viewModel: TransferViewModel,
    private val coroutineContextProvider: CoroutineContextProvider,
    val notificationToUiMapper: ContextMapper,
    val errorToUiMapper: ErrorMapper,
    val loadedToUiMapper: LoadedToUiMapper,
    val destinationToUiMapper: NavigateBackUiMapper,
) : BaseComposeHolder(
    viewModel = viewModel,
    coroutineContextProvider = coroutineContextProvider,
    notificationToUiMapper = notificationToUiMapper,
    destinationToUiMapper = destinationToUiMapper
)
