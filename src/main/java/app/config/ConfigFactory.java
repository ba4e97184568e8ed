/*
 * Each get reads the remote API, then the preferences repository, from the stored providers and
 * casts each one before constructing the repository; no instance is kept between calls.
 */
package app.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.Enabl3Api;
import app.preferences2.PreferencesRepository;
import app.solletix.repository.SolleTixRepository;

/**
 * Dagger factory that builds a SolleTixRepositoryImpl from a Enabl3Api and a
 * PreferencesRepository.
 */
public final class ConfigFactory implements Factory<SolleTixRepository> {

    public final Provider remoteApiProvider;
    public final Provider preferencesRepositoryProvider;

    public ConfigFactory(Provider remoteApiProvider, Provider preferencesRepositoryProvider) {
        this.remoteApiProvider = remoteApiProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    /**
     * Callers receive the result as the SolleTixRepository interface type; a provider yielding the
     * wrong type fails here with ClassCastException before anything is constructed.
     */
    @Override
    public final SolleTixRepository get() {
        Enabl3Api api = (Enabl3Api) this.remoteApiProvider.get();
        PreferencesRepository prefs =
                (PreferencesRepository) this.preferencesRepositoryProvider.get();
        return new SolleTixRepositoryImpl(api, prefs);
    }
}
