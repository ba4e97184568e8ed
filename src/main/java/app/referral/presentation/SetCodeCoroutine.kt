/*
 * Writes the given code into the view model's code flow.
 */
package app.referral.presentation

class SetCodeCoroutine(private val viewModel: ReferralCodeViewModel, private val code: String) {
    suspend operator fun invoke() {
        viewModel.mutableCode.value = code
    }
}
