package drarera.injection

import app.drarera.datasource.DrareRaDataSource
import app.drarera.repository.DrareRaRepository
import app.network.Enabl3Api
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * Dagger factory that builds the repository through the module's drareRaRepository method, pulling
 * the API and data source from their providers on each get.
 */
class DrareRaRepositoryFactory(
    val component: ActivityItemClickHandler,
    val enabl3ServiceProvider: javax.inject.Provider<Enabl3Api>,
    val drareRaDataSourceProvider: dagger.internal.Provider<DrareRaDataSource>
) : Factory<DrareRaRepository> {

    override fun get(): DrareRaRepository = with(component) {
        // Fails fast if the module method returns null, instead of passing null into the graph.
        Preconditions.checkNotNullFromProvides(
            drareRaRepository(
                enabl3ServiceProvider.get(),
                drareRaDataSourceProvider.get()
            )
        )
    }
}
