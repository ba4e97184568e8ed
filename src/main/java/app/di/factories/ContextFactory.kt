/*
 * Builds a new CreateWalletNotificationToUiMapper around the Context taken from contextProvider on
 * every get call.
 */
package app.di.factories

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import app.di.localized.CreateWalletNotificationToUiMapper

public class ContextFactory(
  public val module: CenterConstraint,
  public val contextProvider: Provider<Context>,
) : Factory<CreateWalletNotificationToUiMapper> {
  override fun `get`(): CreateWalletNotificationToUiMapper {
    // The context is fetched on each call, so which Context the mapper holds depends on how
    // contextProvider is scoped.
    val context: Context = contextProvider.`get`()
    return Preconditions.checkNotNullFromProvides(CreateWalletNotificationToUiMapper(context))
  }
}
