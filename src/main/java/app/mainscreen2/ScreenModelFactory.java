/*
 * Dagger factory for MainScreenViewModel: six of its seven dependencies come from providers handed
 * to the constructor, and the MainErrorMapper comes from the shared FactoryHolder provider. Each
 * get call asks every provider once, in field order, casts each result to the type the view model
 * expects and builds a new view model, so no instance is cached here.
 */
package app.mainscreen2;

import dagger.internal.Factory;

import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor;

import javax.inject.Provider;

import app.holder.FactoryHolder;
import app.holder.MainErrorMapper;
import app.holder.MainViewStateMapper;
import app.holder.WrappingFactory;
import app.mainscreen.GetMainScreenDataUseCase;
import app.mainscreen.RefreshMainScreenDataUseCase;
import app.mainscreen.RefreshMainScreenDataUseCaseFactory;
import app.mainscreen.GetMainScreenDataUseCaseFactory;
import app.wallet.usecase2.HasWalletUseCase;
import app.wallet.usecase2.HasWalletUseCaseFactory;
import app.wallet.usecase2.SaveFlagUseCase;
import app.wallet.usecase2.SetWeb3SelectedUseCaseFactory;

public final class ScreenModelFactory implements Factory<MainScreenViewModel> {

    public final Provider stateProvider;
    public final Provider resultProvider;
    public final Provider repositoryProvider;
    public final Provider mapperProvider;
    public final Provider policyProvider;
    public final Provider handlerProvider;
    public final Provider executorProvider;

    public ScreenModelFactory(
            SetWeb3SelectedUseCaseFactory stateProvider,
            HasWalletUseCaseFactory resultProvider,
            GetMainScreenDataUseCaseFactory repositoryProvider,
            RefreshMainScreenDataUseCaseFactory mapperProvider,
            WrappingFactory handlerProvider,
            Provider executorProvider) {
        this.stateProvider = stateProvider;
        this.resultProvider = resultProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        // Not a constructor argument: always the shared SimpleProviderFactory, so every view model
        // gets a newly built MainErrorMapper.
        this.policyProvider = FactoryHolder.factoryInstance;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final MainScreenViewModel get() {
        SaveFlagUseCase stateFlow = (SaveFlagUseCase) this.stateProvider.get();
        HasWalletUseCase resultFlow = (HasWalletUseCase) this.resultProvider.get();
        GetMainScreenDataUseCase resourceProvider = (GetMainScreenDataUseCase) this.repositoryProvider.get();
        RefreshMainScreenDataUseCase refreshUseCase = (RefreshMainScreenDataUseCase) this.mapperProvider.get();
        MainErrorMapper authUseCase = (MainErrorMapper) this.policyProvider.get();
        // WrappingFactory builds its own MainErrorMapper, so the MainViewStateMapper holds a
        // different MainErrorMapper instance from the one passed beside it.
        MainViewStateMapper errorMapper = (MainViewStateMapper) this.handlerProvider.get();
        UseCaseExecutor executor = (UseCaseExecutor) this.executorProvider.get();
        // Arguments are positional and follow the MainScreenViewModel constructor order; read each
        // value's type from its cast rather than its local name.
        return new MainScreenViewModel(
                stateFlow, resultFlow, resourceProvider,
                refreshUseCase, authUseCase, errorMapper, executor);
    }
}
