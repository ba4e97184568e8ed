/*
 * A new WelcomeViewModel is constructed on every get call, even when the executor provider hands
 * back a shared instance.
 */
package app.di.factories

import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import javax.inject.Provider
import app.welcome.WelcomeViewModel

/**
 * Produces a WelcomeViewModel. The use case executor is its only dependency.
 */
public class WelcomeViewModelFactory(
  public val module: TransferModule,
  public val useCaseExecutorProvider: Provider<UseCaseExecutor>,
) : Factory<WelcomeViewModel> {
  override fun `get`(): WelcomeViewModel {
    val useCaseExecutor: UseCaseExecutor = useCaseExecutorProvider.`get`()
    // The constructor never yields null, so checkNotNullFromProvides here only returns the view
    // model.
    return Preconditions.checkNotNullFromProvides(WelcomeViewModel(useCaseExecutor))
  }
}
