/*
 * Creates a new EnterReferralCodeNotificationToUiMapper on each get() call, passing it the Android
 * Context taken from the injected provider at that moment.
 */
package app.di.factories

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ui.referral.EnterReferralCodeNotificationToUiMapper

class NotificationDataSourceFactory(
    val module: EnterReferralCodePresenter,
    val contextProvider: Provider<Context>
) : Factory<EnterReferralCodeNotificationToUiMapper> {

    override fun get(): EnterReferralCodeNotificationToUiMapper {
        return Preconditions.checkNotNullFromProvides(
            EnterReferralCodeNotificationToUiMapper(
                contextProvider.get()
            )
        )
    }
}
