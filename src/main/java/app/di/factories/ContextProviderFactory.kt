/*
 * Dagger factory that builds a DepositNotificationToUiMapper around the Context from its provider,
 * constructing a new mapper on every get() call.
 */
package app.di.factories

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import deposit.mapper.DepositNotificationToUiMapper
import javax.inject.Provider

internal class ContextProviderFactory(
    private val module: ToastMessageNotifier,
    private val contextProvider: Provider<Context>,
) : Factory<DepositNotificationToUiMapper> {
    override fun get(): DepositNotificationToUiMapper {
        // The Context is requested inside get(), not when the factory is created, so each call
        // asks the provider again.
        val context = contextProvider.get()
        return Preconditions.checkNotNullFromProvides(
            DepositNotificationToUiMapper(
                context = context,
            )
        )
    }
}
