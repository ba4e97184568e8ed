/*
 * Assembles the invite-friend screen's dependency bundle from the InviteFriendViewModel, the
 * coroutine context provider, resources, and notification and navigate-back mappers. The
 * notification mapper provider is upcast into a field. The UI mapper is taken from a shared
 * holder's factory property instead of being injected. get() resolves each input once, in
 * constructor order, and returns a new bundle.
 */
package app.di.factories

import app.di.providers.NavigateBackUiMapper
import app.referral.presentation.InviteFriendViewModel
import app.ui.dependencies.InviteFriendScreenDependencies as InviteFriendDependencies
import coroutines.CoroutineContextProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ui.referral.InviteFriendNotificationToUiMapper
import ui.referral.InviteFriendResources
import ui.referral.InviteFriendUiMapper
import ui.referral.TextFactories as InviteFriendUiMapperFactoryHolder

class ReferralCodeViewModelFactory(
    val module: EnterReferralCodePresenter,
    val viewModelProvider: Provider<InviteFriendViewModel>,
    val coroutineContextProvider: Provider<CoroutineContextProvider>,
    val inviteFriendResources: Provider<InviteFriendResources>,
    notificationToUiMapper: dagger.internal.Provider<InviteFriendNotificationToUiMapper>,
    val destinationToUiMapper: Provider<NavigateBackUiMapper>
) : Factory<InviteFriendDependencies> {

    // Shared instance of the stateless mapper factory
    val inviteFriendUiMapper: Provider<InviteFriendUiMapper> =
        InviteFriendUiMapperFactoryHolder.factory

    /**
     * This is the mapper type that NotificationRepositoryFactory creates from an Android Context.
     */
    val notificationToUiMapper: Provider<InviteFriendNotificationToUiMapper> = notificationToUiMapper

    override fun get(): InviteFriendDependencies {
        return Preconditions.checkNotNullFromProvides(
            InviteFriendDependencies(
                viewModelProvider.get(),
                coroutineContextProvider.get(),
                inviteFriendUiMapper.get(),
                inviteFriendResources.get(),
                notificationToUiMapper.get(),
                destinationToUiMapper.get()
            )
        )
    }
}
