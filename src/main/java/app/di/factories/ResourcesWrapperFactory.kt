/*
 * Dagger factory producing a MainErrorToUiMapper from the provided Android Resources. A new mapper
 * is created on each get() call, with the Resources fetched inside that call.
 */
package app.di.factories

import android.content.res.Resources
import app.client.MainErrorToUiMapper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class ResourcesWrapperFactory(
    private val module: ScreenFoundElements,
    private val resourcesProvider: Provider<Resources>,
) : Factory<MainErrorToUiMapper> {
    override fun get(): MainErrorToUiMapper {
        val resources = resourcesProvider.get()
        return Preconditions.checkNotNullFromProvides(
            MainErrorToUiMapper(
                resources = resources,
            )
        )
    }
}
