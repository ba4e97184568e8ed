/*
 * Assembles the all-missions screen's dependency bundle for injection. The constructor takes
 * providers and mapper factories and keeps each as a Provider field. get() pulls one value from
 * every provider and passes them positionally into AllMissionsScreenDependencies. Nothing is built
 * until get() runs, and each call builds a new bundle.
 */
package app.di.factories

import app.client.MainNotificationToUiMapper
import app.client.ContextFactory as MainNotificationToUiMapperFactory
import app.di.providers.TextDestinationUiMapper
import providers.TextDestinationUiMapperFactory
import app.mission.mapper.ErrorToUiMapper
import app.mission.mapper.ErrorToUiMapperFactory
import app.mission.mapper.MissionToUiMapper
import app.mission.mapper.MissionToUiMapperFactory
import app.screen.dependencies.AllMissionsScreenDependencies
import coroutines.CoroutineContextProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import missions.presentation.AllMissionsViewModel

class AllMissionsViewModelFactory(
    val module: ReferralPresenter,
    allMissionsViewModelProvider: dagger.internal.Provider<AllMissionsViewModel>,
    val coroutineContextProvider: Provider<CoroutineContextProvider>,
    loadedToUiMapper: MissionToUiMapperFactory,
    errorToUiMapper: ErrorToUiMapperFactory,
    notificationToUiMapper: MainNotificationToUiMapperFactory,
    destinationToUiMapper: TextDestinationUiMapperFactory
) : Factory<AllMissionsScreenDependencies> {

    /**
     * The Dagger-internal provider is stored under the javax.inject.Provider type, which it can be
     * assigned to, so every field shares one interface.
     */
    val allMissionsViewModelProvider: Provider<AllMissionsViewModel> = allMissionsViewModelProvider

    val loadedToUiMapper: Provider<MissionToUiMapper> = loadedToUiMapper

    val errorToUiMapper: Provider<ErrorToUiMapper> = errorToUiMapper

    val notificationToUiMapper: Provider<MainNotificationToUiMapper> = notificationToUiMapper

    val destinationToUiMapper: Provider<TextDestinationUiMapper> = destinationToUiMapper

    override fun get(): AllMissionsScreenDependencies {
        // Arguments are evaluated left to right in constructor order.
        // Preconditions.checkNotNullFromProvides hands the bundle back unchanged when it is not
        // null.
        return Preconditions.checkNotNullFromProvides(
            AllMissionsScreenDependencies(
                allMissionsViewModelProvider.get(),
                coroutineContextProvider.get(),
                loadedToUiMapper.get(),
                errorToUiMapper.get(),
                notificationToUiMapper.get(),
                destinationToUiMapper.get()
            )
        )
    }
}
