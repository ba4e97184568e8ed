/*
 * Creates a new RewardDetailsNotificationMapper on each get() call, fetching the Android Context
 * from its provider at that moment rather than at construction.
 */
package app.di.factories

import android.content.Context
import app.strings.RewardDetailsNotificationMapper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ContextProviderFactory2(
    val module: RedeemModule,
    val contextProvider: Provider<Context>
) : Factory<RewardDetailsNotificationMapper> {

    override fun get(): RewardDetailsNotificationMapper {
        return Preconditions.checkNotNullFromProvides(RewardDetailsNotificationMapper(contextProvider.get()))
    }
}
