/*
 * Dagger factory that creates a PreferencesRepository on each get(), backed by the dataStore of
 * the Context its provider returns.
 */
package app.di.factories

import android.content.Context
import app.preferences2.PreferencesRepository
import app.preferences2.dataStore
import dagger.internal.Factory
import dagger.internal.Preconditions

internal class DataStoreFactory(
    private val module: _NetworkModule,
    private val contextProvider: dagger.internal.Provider<Context>,
) : Factory<PreferencesRepository> {
    override fun get(): PreferencesRepository {
        val context = contextProvider.get()
        // context.dataStore is the extension imported from app.preferences2, read from the Context
        // returned by this call.
        return Preconditions.checkNotNullFromProvides(
            PreferencesRepository(
                context.dataStore,
            )
        )
    }
}
