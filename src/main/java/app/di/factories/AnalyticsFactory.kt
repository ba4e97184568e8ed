/*
 * Dagger factory that, whatever its name says, builds a MainDestinationUiMapper from the Analytics
 * provider and constructs a new mapper on every get() call.
 */
package app.di.factories

import app.di.providers.MainDestinationUiMapper
import analytics.Analytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class AnalyticsFactory(
    private val module: ScreenFoundElements,
    private val analyticsProvider: Provider<Analytics>,
) : Factory<MainDestinationUiMapper> {
    override fun get(): MainDestinationUiMapper {
        val analytics = analyticsProvider.get()
        // checkNotNullFromProvides throws if handed null; a constructor call always yields an
        // object, so the new mapper comes back unchanged.
        return Preconditions.checkNotNullFromProvides(
            MainDestinationUiMapper(
                analytics = analytics,
            )
        )
    }
}
