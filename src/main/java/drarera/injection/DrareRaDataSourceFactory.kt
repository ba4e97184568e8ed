/*
 * Supplies DrareRaDataSource by calling the module's drareRaDataSource with a fresh get from the
 * SDK provider, and throws if the module returns null.
 */
package drarera.injection

import app.drarera.datasource.DrareRaDataSource
import com.drarera.sdk.DrareRaAndroidSdk
import dagger.internal.Factory
import dagger.internal.Preconditions

class DrareRaDataSourceFactory(
    val component: ActivityItemClickHandler,
    val sdkProvider: dagger.internal.Provider<DrareRaAndroidSdk>
) : Factory<DrareRaDataSource> {

    override fun get(): DrareRaDataSource = with(component) {
        Preconditions.checkNotNullFromProvides(
            drareRaDataSource(
                sdkProvider.get()
            )
        )
    }
}
