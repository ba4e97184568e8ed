/*
 * Dagger factory for MainLoadedToUiMapper: each get pulls one MissionToUiMapper from the stored
 * provider and wraps it in a new mapper.
 */
package app.client;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.mission.mapper.MissionToUiMapper;
import app.mission.mapper.MissionToUiMapperFactory;

public final class ClientFactory implements Factory<MainLoadedToUiMapper> {

    public final Provider missionToUiMapperProvider;

    public ClientFactory(MissionToUiMapperFactory missionToUiMapperProvider) {
        this.missionToUiMapperProvider = missionToUiMapperProvider;
    }

    @Override
    public final MainLoadedToUiMapper get() {
        // Raw Provider, so the value is cast here and a wrong type fails with ClassCastException.
        MissionToUiMapper missionMapper =
                (MissionToUiMapper) this.missionToUiMapperProvider.get();
        return new MainLoadedToUiMapper(missionMapper);
    }
}
