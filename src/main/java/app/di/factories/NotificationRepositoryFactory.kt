/*
 * Creates a new InviteFriendNotificationToUiMapper from the Android Context on each get() call.
 * ReferralCodeViewModelFactory takes a provider of this type for its notification mapper.
 */
package app.di.factories

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ui.referral.InviteFriendNotificationToUiMapper

class NotificationRepositoryFactory(
    val module: EnterReferralCodePresenter,
    val contextProvider: Provider<Context>
) : Factory<InviteFriendNotificationToUiMapper> {

        override fun get(): InviteFriendNotificationToUiMapper {
            return Preconditions.checkNotNullFromProvides(InviteFriendNotificationToUiMapper(contextProvider.get()))
    }
}
