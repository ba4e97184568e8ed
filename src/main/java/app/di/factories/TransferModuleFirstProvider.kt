/*
 * A factory whose every get() calls TransferModule.createRetrofit() and returns its non-null
 * result, with nothing cached here.
 */
package app.di.factories

import dagger.internal.Factory
import dagger.internal.Preconditions
import retrofit2.Retrofit

/**
 * Provides the Retrofit instance of [TransferModule].
 */
class TransferModuleFirstProvider(
    val module: TransferModule
) : Factory<Retrofit> {

    /**
     * checkNotNullFromProvides throws NullPointerException if createRetrofit() returns null.
     */
    override fun get(): Retrofit = Preconditions.checkNotNullFromProvides(TransferModule.createRetrofit())
}
