/*
 * Holds the welcome view model, a coroutine context provider, and notification and destination
 * mappers, and passes the same four values to the BaseComposeHolder constructor, so the data class
 * is itself a compose holder.
 */
package welcome

import app.client.MainNotificationToUiMapper
import app.di.providers.SingleDestinationUiMapper
import app.welcome.WelcomeViewModel
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder

data class WelcomeScreenDependencies(
  val viewModel: WelcomeViewModel,
  val coroutineContextProvider: CoroutineContextProvider,
  val notificationToUiMapper: MainNotificationToUiMapper,
  val destinationToUiMapper: SingleDestinationUiMapper
  ) :
  BaseComposeHolder(
    viewModel = viewModel,
    coroutineContextProvider = coroutineContextProvider,
    notificationToUiMapper = notificationToUiMapper,
    destinationToUiMapper = destinationToUiMapper
  )
