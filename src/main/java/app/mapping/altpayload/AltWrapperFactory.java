/*
 * Dagger factory that wraps a fresh MissionProgressMapper in a new MissionProgressMapperHolder on
 * each get().
 */
package app.mapping.altpayload;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AltWrapperFactory implements Factory<MissionProgressMapperHolder> {
    public final Provider<MissionProgressMapper> sourceProvider;

    public AltWrapperFactory() {
        // The source is fixed to the shared holder factory rather than injected.
        this.sourceProvider = AltPayloadHolder.factory;
    }

    @Override
    public MissionProgressMapperHolder get() {
        return new MissionProgressMapperHolder(sourceProvider.get());
    }
}
