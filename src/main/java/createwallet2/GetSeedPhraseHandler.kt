/*
 * Maps the seed-phrase lookup result to a screen state and publishes it. A valid phrase opens
 * STEP_ONE with the flag false and the words. A lookup error, or a phrase of the wrong length,
 * becomes an error state through the loaded mapper.
 */
package createwallet2

import io.enabl3.android.enabl3androidsdk.createwallet.domain.exception.GetSeedPhraseException
import io.enabl3.android.enabl3androidsdk.createwallet.domain.model.GetSeedPhraseDomainModel
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletStep

internal class GetSeedPhraseHandler(val viewModel: CreateWalletViewModel): Function1<GetSeedPhraseDomainModel, Unit> {
  override fun invoke(p1: GetSeedPhraseDomainModel) {
   val state = when (p1) {
     is GetSeedPhraseDomainModel.Success -> {
       // A seed phrase is expected to consist of exactly 12 words
       if(p1.seedPhraseWords.size != 12) {
         // An 11- or 13-word phrase is reported as a new GetSeedPhraseException and goes through
         // the same mapper as a failed lookup.
         CreateWalletScreenState.Error(viewModel.loadedToPresentationMapper.createWalletExceptionToPresentationMapper.mapException(GetSeedPhraseException()))
       } else CreateWalletScreenState.SeedPhrase(CreateWalletStep.STEP_ONE, false, p1.seedPhraseWords)
     }
     is GetSeedPhraseDomainModel.Error -> CreateWalletScreenState.Error(viewModel.loadedToPresentationMapper.createWalletExceptionToPresentationMapper.mapException(p1.error))
   }
    // Both branches end here, so each result causes exactly one state update.
    viewModel.updateViewState(state)
  }

}
