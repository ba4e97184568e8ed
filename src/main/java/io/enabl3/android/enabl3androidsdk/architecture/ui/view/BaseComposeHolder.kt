package io.enabl3.android.enabl3androidsdk.architecture.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.mapper.DestinationToUiMapper
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.mapper.NotificationToUiMapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of a screen's dependencies: ViewModelObserver shows the view model's notifications through
 * the notification mapper and carries out its navigation requests through the destination mapper.
 */
abstract class BaseComposeHolder(
    private val viewModel: BaseViewModel<*>,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val notificationToUiMapper: NotificationToUiMapper? = null,
    private val destinationToUiMapper: DestinationToUiMapper,
) {
    /**
     * Collects while the calling screen is in the composition; a screen without a notification
     * mapper leaves its notifications uncollected.
     */
    @Composable
    fun ViewModelObserver() {
        // Keyed on the view model: a new instance restarts collection, and leaving the composition
        // cancels it.
        LaunchedEffect(viewModel) {
            // Mapping, present() and navigate() all run on the main dispatcher.
            withContext(coroutineContextProvider.mainDispatcher) {
                notificationToUiMapper?.let { mapper ->
                    launch {
                        viewModel.notification.collect { mapper.toUi(it).present() }
                    }
                }
                // Suspends until the effect is cancelled.
                viewModel.destination.collect { destinationToUiMapper.toUi(it).navigate() }
            }
        }
    }
}
