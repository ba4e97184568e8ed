/*
 * Builds the invite-a-friend screen from a ScopeComponent: a memoized referral repository, the
 * user repository and the coroutine context go into one TripleFactory use case, which backs the
 * view model. The view model, a memoized notification mapper, localized labels and a
 * NavigateBackUiMapper then form the memoized screen object exposed as inviteFriendScreen.
 */
package app.di.components

import app.di.factories.EnterReferralCodePresenter
import app.di.factories.NotificationRepositoryFactory
import app.di.factories.ReferralCodeUseCaseFactory
import app.di.factories.ReferralCodeViewModelFactory
import app.di.providers.NavigateBackUiMapper
import app.referral.ConfigFactory
import app.referral.presentation.InviteFriendViewModel
import app.referral.usecase.TripleFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import ui.referral.InviteFriendNotificationToUiMapper
import ui.referral.LocalizedLabelFactory

/**
 * Subcomponent of the invite-a-friend screen; it shares its module type with the enter-code
 * holder.
 */
class InviteFriendComponent(componentImpl: ScopeComponent, module: EnterReferralCodePresenter) {

    /**
     * This DoubleCheck is separate from EnterReferralCodeProvider's, so the two screens don't
     * share a repository instance.
     */
    private val referralRepositoryProvider = DoubleCheck.provider(ConfigFactory(componentImpl.enabl3ApiProvider))

    private val inviteFriendViewModelProvider: Provider<InviteFriendViewModel> = ReferralCodeUseCaseFactory(
        module,
        TripleFactory(referralRepositoryProvider, componentImpl.userRepositoryProvider, componentImpl.coroutineContextProvider),
        componentImpl.useCaseExecutorProvider,
    )

    private val notificationToUiMapperProvider: Provider<InviteFriendNotificationToUiMapper> =
        DoubleCheck.provider(NotificationRepositoryFactory(module, componentImpl.contextProvider))

    private val inviteFriendScreenProvider = DoubleCheck.provider(
        ReferralCodeViewModelFactory(
            module,
            inviteFriendViewModelProvider,
            componentImpl.coroutineContextProvider,
            LocalizedLabelFactory(componentImpl.resourcesProvider),
            notificationToUiMapperProvider,
            Provider { NavigateBackUiMapper() },
        )
    )

    /**
     * The first read builds the whole chain, and later reads return that same object.
     */
    val inviteFriendScreen
        get() = inviteFriendScreenProvider.get()
}

/** Builds the invite-a-friend subcomponent on this component. */
fun ScopeComponent.inviteFriendProvider(module: EnterReferralCodePresenter): InviteFriendComponent {
    // Throws NullPointerException on a null module.
    Preconditions.checkNotNull(module)
    // Each call creates new memoized providers, so nothing carries over between calls.
    return InviteFriendComponent(componentImpl, module)
}
