/*
 * Builds a suspend action that, when run, launches a coroutine on the given scope and calls
 * onVerified only if all four entered words equal the matching words in the model.
 */
package app.ui.theme

import androidx.compose.runtime.MutableState
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The returned lambda ignores its own receiver scope and launches on scope instead; the check is
 * exact String equality, so extra spaces or different letter case fail it.
 */
fun seedPhraseVerifyLauncher(
    scope: CoroutineScope,
    model: SeedPhraseUiModel,
    part11Input: MutableState<String>,
    part2Input: MutableState<String>,
    part9Input: MutableState<String>,
    part4Input: MutableState<String>,
    onVerified: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
            scope.launch {
                // All four checked words have to match
                if (model.part11.seed == part11Input.value &&
                    model.part2.seed == part2Input.value &&
                    model.part9.seed == part9Input.value &&
                    model.part4.seed == part4Input.value
                ) {
                    onVerified()
                }
            }
        }
