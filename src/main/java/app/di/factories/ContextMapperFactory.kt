/*
 * Wraps the Context from contextProvider in a new ContextMapper each time get is called.
 */
package app.di.factories

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import transfer.mapper.ContextMapper
import javax.inject.Provider

internal class ContextMapperFactory(
  public val module: NotificationModule,
  public val contextProvider: Provider<Context>,
) : Factory<ContextMapper> {
  override fun `get`(): ContextMapper {
    val context: Context = contextProvider.`get`()
    // A constructor result is never null, so checkNotNullFromProvides passes the new mapper
    // straight through.
    return Preconditions.checkNotNullFromProvides(ContextMapper(context))
  }
}
