package hold.blocks

import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldScreenDataUiModel

/**
 * Maps an index of the general holds list to the hash code of the hold at that index.
 */
internal class GeneralHoldKeyLambda(
    private val screenData: HoldScreenDataUiModel
) : (Int) -> Any {
    /**
     * Key for the lazy list; two holds with equal hash codes would give duplicate keys, which
     * LazyColumn rejects.
     */
    override fun invoke(index: Int): Any = screenData.generalHoldsList[index].hashCode()
}
