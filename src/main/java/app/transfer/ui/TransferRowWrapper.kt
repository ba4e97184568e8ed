package app.transfer.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TransferRowWrapper(val title: String, val firstText: String, val secondText: String, val thirdText: String,val onSwapClick:()->Unit, val changedFlags: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0b1 forces recomposition of TransferView; updateChangedFlags adjusts the
        // flags before passing them on.
        TransferView(title, firstText, secondText, thirdText, onSwapClick, composer, updateChangedFlags(changedFlags or 0b1))
    }
}
