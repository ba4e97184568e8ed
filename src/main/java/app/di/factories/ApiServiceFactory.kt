/*
 * Turns the injected Retrofit instance into an implementation of the API interface on demand.
 */
package app.di.factories

import app.network.Enabl3Api as ApiService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class ApiServiceFactory(
    val module: TransferModule,
    retrofitProvider: dagger.internal.Provider<Retrofit>
) : Factory<ApiService> {

    val retrofitProvider: Provider<Retrofit> = retrofitProvider

    override fun get(): ApiService {
        val retrofit = retrofitProvider.get()
        // Retrofit.create builds a new proxy for the interface on each get() and requires an
        // interface type.
        return Preconditions.checkNotNullFromProvides(retrofit.create(ApiService::class.java))
    }
}
