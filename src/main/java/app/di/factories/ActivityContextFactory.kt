/*
 * Supplies the activity from activityProvider wherever a Context is requested, so code that asks
 * for a Context receives that activity instance.
 */
package app.di.factories

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity

/**
 * This factory provides the [MainSDKActivity] as the [Context]
 */
public class ActivityContextFactory(
  public val module: AppModule,
  public val activityProvider: Factory<MainSDKActivity>,
) : Factory<Context> {
  override fun `get`(): Context {
    val activity: MainSDKActivity = activityProvider.`get`()
    // checkNotNullFromProvides throws NullPointerException if the provider gave null; otherwise
    // the activity is returned unchanged as the Context.
    return Preconditions.checkNotNullFromProvides(activity)
  }
}
