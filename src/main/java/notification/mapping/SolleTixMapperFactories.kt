package notification.mapping

import android.content.Context
import android.content.res.Resources
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Builds the withdrawal screen's loaded-state mapper on each get().
 */
class SolleTixLoadedToUiMapperFactory(
    private val resourcesProvider: Provider<Resources>,
) : Factory<ResourceConsumer> {
    /**
     * Unscoped: each get() builds a new mapper over the Resources the provider returns at that
     * call.
     */
    override fun get(): ResourceConsumer =
        Preconditions.checkNotNullFromProvides(ResourceConsumer(resourcesProvider.get()))
}

/**
 * Builds the withdrawal screen's notification mapper on each get().
 */
class SolleTixNotificationMapperFactory(
    private val contextProvider: Provider<Context>,
) : Factory<SolleTixNotificationMapper> {
    /**
     * A new mapper on every get(), built from the Context the provider supplies at that moment.
     */
    override fun get(): SolleTixNotificationMapper =
        Preconditions.checkNotNullFromProvides(SolleTixNotificationMapper(contextProvider.get()))
}

/**
 * Builds the withdrawal screen's error mapper, a [ResourcesHolder] the error texts are read from.
 */
class SolleTixErrorToUiMapperFactory(
    private val resourcesProvider: Provider<Resources>,
) : Factory<ResourcesHolder> {
    /**
     * toErrorText is an extension on ResourcesHolder, so this holder is what the error mapping
     * reads its strings from.
     */
    override fun get(): ResourcesHolder =
        Preconditions.checkNotNullFromProvides(ResourcesHolder(resourcesProvider.get()))
}
