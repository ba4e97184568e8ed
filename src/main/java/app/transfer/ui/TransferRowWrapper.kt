package app.transfer.ui

import androidx.compose.runtime.Composer
import app.ui.widget.useNodes

class TransferRowWrapper(val title: String, val firstText: String, val secondText: String, val thirdText: String,val onSwapClick:()->Unit, val changedFlags: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Runs TransferView with this composer; the changed flags are left to the compiler.
        composer.useNodes { TransferView(title, firstText, secondText, thirdText, onSwapClick) }
    }
}
