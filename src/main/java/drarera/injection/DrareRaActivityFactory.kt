package drarera.injection

import androidx.activity.ComponentActivity
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.drarera.DrareRaActivity

/**
 * Adapts the injected DrareRaActivity to a ComponentActivity through the module's
 * componentActivity method.
 */
class DrareRaActivityFactory(
    val component: ActivityItemClickHandler,
    val activityProvider: Factory<DrareRaActivity>
) : Factory<ComponentActivity> {

    override fun get(): ComponentActivity = with(component) {
        Preconditions.checkNotNullFromProvides(componentActivity(activityProvider.get()))
    }
}
