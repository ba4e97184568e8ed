/*
 * Sets up a MainSDKActivity by hand. It builds a ScopeComponent from five new modules plus the
 * activity, stores that component in CurrentActivityHolder, and then fills in the activity's view
 * model and custom-tab callback. Every use case reads the repository and coroutine context
 * straight from the component's providers, so whether they share instances depends on how those
 * providers are scoped.
 */
package app.di

import app.browser.ConnectionCallback
import app.di.components.ScopeComponent
import dagger.internal.Preconditions
import app.di.factories.ExecutorModule
import app.di.factories.FeeModule
import app.di.factories.NetworkModule
import app.di.factories.TransferModule
import app.di.factories.WalletModule
import app.feed.MainViewModel
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import app.localization2.GetTranslationsUseCase
import app.mainscreen.ClearUserPreferencesUseCase
import app.mainscreen.GetFirstUserUseCase
import app.mainscreen.LoadUserUseCase
import app.mainscreen.RefreshUserUseCase
import app.wallet.usecase2.GetSessionUseCase
import app.wallet.usecase2.GetTokenUseCase
import app.wallet.usecase2.GetUserIdUseCase
import app.wallet.usecase2.SaveStringUseCase

object ActivityInjector {
    fun inject(activity: MainSDKActivity) {
        // Dagger's checkNotNull throws a NullPointerException for a null activity.
        // checkBuilderRequirement then fails with an IllegalStateException naming MainSDKActivity,
        // so nothing gets built without an activity.
        val checkedActivity = Preconditions.checkNotNull(activity)
        Preconditions.checkBuilderRequirement(checkedActivity, MainSDKActivity::class.java)
        val component: ScopeComponent = ScopeComponent(
                WalletModule(),
                FeeModule(),
                NetworkModule(),
                TransferModule(),
                ExecutorModule(),
                checkedActivity)
        // The component is stored before the view model is built, and each call to inject replaces
        // the component stored by the previous call.
        CurrentActivityHolder.scopeComponent = component
        with(activity) {
            // The order must match MainViewModel's constructor: eight use cases, then the
            // executor. GetTranslationsUseCase is the only one that wraps another use case, a
            // LoadUserUseCase.
            mainViewModel = MainViewModel(
                    GetFirstUserUseCase(component.userRepositoryProvider.get(), component.coroutineContextProvider.get()),
                    RefreshUserUseCase(component.userRepositoryProvider.get(), component.coroutineContextProvider.get()),
                    GetSessionUseCase(component.userRepositoryProvider.get(), component.coroutineContextProvider.get()),
                    GetTranslationsUseCase(
                            component.userRepositoryProvider.get(),
                            LoadUserUseCase(component.userRepositoryProvider.get(), component.coroutineContextProvider.get()),
                            component.coroutineContextProvider.get()),
                    ClearUserPreferencesUseCase(component.userRepositoryProvider.get(), component.coroutineContextProvider.get()),
                    GetUserIdUseCase(component.userRepositoryProvider.get(), component.coroutineContextProvider.get()),
                    GetTokenUseCase(component.userRepositoryProvider.get(), component.coroutineContextProvider.get()),
                    SaveStringUseCase(component.userRepositoryProvider.get(), component.coroutineContextProvider.get()),
                    component.useCaseExecutorProvider.get()
            )
            // Each injection gives the activity a fresh ConnectionCallback.
            customTabActivityHelper = ConnectionCallback()
        }
    }
}
