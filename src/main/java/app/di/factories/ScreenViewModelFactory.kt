/*
 * Builds EnterReferralCodeScreenDependencies, imported as EnterReferralCodeDependencies, from a
 * ReferralCodeViewModel, a coroutine context provider, ReferralResources, a notification mapper
 * and a PairDestinationUiMapper. All five are fetched on every get call and passed on positionally
 * in the same order.
 */
package app.di.factories

import app.referral.presentation.ReferralCodeViewModel
import app.ui.dependencies.EnterReferralCodeScreenDependencies as EnterReferralCodeDependencies
import coroutines.CoroutineContextProvider
import app.di.providers.PairDestinationUiMapper
import providers.PairDestinationUiMapperFactory
import ui.referral.EnterReferralCodeNotificationToUiMapper
import ui.referral.ReferralResources
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class ScreenViewModelFactory(
  public val module: EnterReferralCodePresenter,
  public val viewModelProvider: Provider<ReferralCodeViewModel>,
  public val coroutineContextProvider: Provider<CoroutineContextProvider>,
  public val errorToUiMapperProvider: Provider<ReferralResources>,
  public val notificationToUiMapperProvider: dagger.internal.Provider<EnterReferralCodeNotificationToUiMapper>,
  public val destinationToUiMapperProvider: PairDestinationUiMapperFactory,
) : Factory<EnterReferralCodeDependencies> {
  override fun `get`(): EnterReferralCodeDependencies {
    val viewModel: ReferralCodeViewModel = viewModelProvider.`get`()
    val coroutineContext: CoroutineContextProvider = coroutineContextProvider.`get`()
    // errorToUiMapperProvider yields ReferralResources rather than a mapper type, and this value
    // fills the error mapper position of the dependencies.
    val errorToUiMapper: ReferralResources = errorToUiMapperProvider.`get`()
    val notificationToUiMapper: EnterReferralCodeNotificationToUiMapper =
        notificationToUiMapperProvider.`get`()
    // The destination mapper comes from a concrete PairDestinationUiMapperFactory rather than from
    // a Provider.
    val destinationToUiMapper: PairDestinationUiMapper = destinationToUiMapperProvider.`get`()
    return Preconditions.checkNotNullFromProvides(EnterReferralCodeDependencies(viewModel, coroutineContext,
        errorToUiMapper, notificationToUiMapper, destinationToUiMapper))
  }
}
