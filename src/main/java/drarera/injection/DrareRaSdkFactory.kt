package drarera.injection

import androidx.activity.ComponentActivity
import com.drarera.sdk.DrareRaAndroidSdk
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * Builds the DrareRa SDK for the ComponentActivity supplied by the provider.
 */
class DrareRaSdkFactory(
    val component: ActivityItemClickHandler,
    val activityProvider: dagger.internal.Provider<ComponentActivity>
) : Factory<DrareRaAndroidSdk> {

    override fun get(): DrareRaAndroidSdk = with(component) {
        Preconditions.checkNotNullFromProvides(drareRaAndroidSdk(activityProvider.get()))
    }
}
