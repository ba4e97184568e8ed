/*
 * Holds the use cases and mappers of the create-wallet flow together with its screen state. The
 * handler classes in this package read these fields and call updateViewState, notify and invoke on
 * it. A successful wallet result leads to setWeb3SelectedUseCase, and success there leads to a
 * notification and back navigation.
 */
package createwallet2

import app.wallet.presentation.CreateWalletErrorMapper
import app.wallet.presentation.CreateWalletErrorMapperHolder
import app.wallet.usecase.CreateWalletUseCase
import app.wallet.usecase.GetSeedPhraseUseCase
import app.wallet.usecase2.SaveFlagUseCase
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState

/**
 * Handlers and screen actions read the internal use cases and mappers, so these fields must stay
 * visible within the module.
 */
internal class CreateWalletViewModel(


  internal val setWeb3SelectedUseCase: SaveFlagUseCase,

  internal val createWalletUseCase: CreateWalletUseCase,
  internal val getSeedPhraseUseCase: GetSeedPhraseUseCase,
  internal val loadedToPresentationMapper: CreateWalletErrorMapperHolder,
  internal val errorToPresentationMapper: CreateWalletErrorMapper,

  useCaseExecutor: UseCaseExecutor

  ): BaseViewModel<CreateWalletScreenState>(useCaseExecutor) {

  /**
   * A new view model starts at Intro. The seed-phrase and error states are set later by
   * GetSeedPhraseHandler and the result handlers.
   */
  override fun getInitialViewState(): CreateWalletScreenState {
    return CreateWalletScreenState.Intro
  }



}
