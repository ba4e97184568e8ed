/*
 * Dagger factory that creates a new MissionRepository on every get() from four providers: an API
 * client, a missions paging source, a mission progress mapper holder and a mission DAO.
 */
package app.flow.mapping2;

import dagger.internal.Factory;

import io.enabl3.android.enabl3androidsdk.datasource.paging.MissionsPagingSource;

import javax.inject.Provider;

import app.network.Enabl3Api;
import app.mapping.altpayload.MissionProgressMapperHolder;
import mission.data.MissionDao;

public final class MissionsPresenterFactory implements Factory<MissionRepository> {
    public final Provider<Enabl3Api> useCaseProvider;

    public final Provider<MissionsPagingSource> pagingSourceProvider;

    public final Provider<MissionProgressMapperHolder> navigatorProvider;

    public final Provider<MissionDao> resultMapperProvider;

    /**
     * The last parameter is typed as dagger.internal.Provider but stored in a
     * javax.inject.Provider field, which only compiles because the Dagger type extends the javax
     * one.
     */
    public MissionsPresenterFactory(Provider<Enabl3Api> useCaseProvider, Provider<MissionsPagingSource> pagingSourceProvider, Provider<MissionProgressMapperHolder> navigatorProvider, dagger.internal.Provider<MissionDao> resultMapperProvider) {
        this.useCaseProvider = useCaseProvider;
        this.pagingSourceProvider = pagingSourceProvider;
        this.navigatorProvider = navigatorProvider;
        this.resultMapperProvider = resultMapperProvider;
    }

    @Override
    public MissionRepository get() {
        // Each provider is queried once per call, in the order of the repository's constructor
        // parameters.
        return new MissionRepository(useCaseProvider.get(), pagingSourceProvider.get(), navigatorProvider.get(), resultMapperProvider.get());
    }
}
