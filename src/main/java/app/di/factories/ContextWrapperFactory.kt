/*
 * Dagger factory producing a MainNotificationToUiMapper from the provided Context, with a new
 * mapper made on each get() call.
 */
package app.di.factories

import android.content.Context
import app.client.MainNotificationToUiMapper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class ContextWrapperFactory(
    private val module: ScreenFoundElements,
    private val contextProvider: Provider<Context>,
) : Factory<MainNotificationToUiMapper> {
    override fun get(): MainNotificationToUiMapper {
        // The mapper type and the module type are the only differences from
        // ContextProviderFactory; the Context is fetched the same way, once per call.
        val context = contextProvider.get()
        return Preconditions.checkNotNullFromProvides(
            MainNotificationToUiMapper(
                context = context,
            )
        )
    }
}
