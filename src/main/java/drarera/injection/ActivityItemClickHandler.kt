package drarera.injection

import androidx.activity.ComponentActivity
import app.drarera.datasource.DrareRaDataSource
import app.drarera.datasource.DrareRaDataSourceImpl
import app.drarera.repository.DrareRaRepository
import app.network.Enabl3Api
import com.drarera.sdk.DrareRaAndroidSdk
import drarera.DrareRaRepositoryImpl
import io.enabl3.android.enabl3androidsdk.drarera.DrareRaActivity

/**
 * Module of DrareRaActivity's graph: the activity as a ComponentActivity, the DrareRa SDK bound to
 * it, the data source over the SDK and the repository.
 */
class ActivityItemClickHandler {

    /**
     * Exposes the activity as a ComponentActivity, which is the type the SDK binding below takes.
     */
    fun componentActivity(activity: DrareRaActivity): ComponentActivity = activity

    /**
     * The SDK is built with this one activity, so these bindings belong to a single activity's
     * graph.
     */
    fun drareRaAndroidSdk(activity: ComponentActivity): DrareRaAndroidSdk = DrareRaAndroidSdk(activity)

    fun drareRaDataSource(drareRa: DrareRaAndroidSdk): DrareRaDataSource = DrareRaDataSourceImpl(drareRa)

    /**
     * The repository reaches the SDK only through the data source built above.
     */
    fun drareRaRepository(enabl3Service: Enabl3Api, drareRaDataSource: DrareRaDataSource): DrareRaRepository =
        DrareRaRepositoryImpl(enabl3Service, drareRaDataSource)
}
