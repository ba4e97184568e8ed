/*
 * Creates a TorriVikNotificationToUiMapper from the Context given by contextProvider; every get
 * call constructs a new mapper.
 */
package app.di.factories

import android.content.Context
import app.torrivik.mapper.TorriVikNotificationToUiMapper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class NotificationMapperFactory(
  public val module: HoldScreenContent,
  public val contextProvider: Provider<Context>,
) : Factory<TorriVikNotificationToUiMapper> {
  override fun `get`(): TorriVikNotificationToUiMapper {
    val context: Context = contextProvider.`get`()
    // The constructed mapper cannot be null, so this check only forwards it.
    return Preconditions.checkNotNullFromProvides(TorriVikNotificationToUiMapper(context))
  }
}
