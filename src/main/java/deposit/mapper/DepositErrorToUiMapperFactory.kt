package deposit.mapper

import android.content.res.Resources
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Builds the deposit screen's error mapper, a [ResourcesHolder] the screen reads its error texts
 * from.
 */
class DepositErrorToUiMapperFactory(
    private val resourcesProvider: Provider<Resources>,
) : Factory<ResourcesHolder> {
    /**
     * Each get() builds a new holder and reads Resources from the provider at that moment.
     */
    override fun get(): ResourcesHolder =
        Preconditions.checkNotNullFromProvides(ResourcesHolder(resourcesProvider.get()))
}
