package app.ui.widget

/**
 * Empty lambda, simply doesn't do anything
 */
internal class EmptyLambda : () -> Unit {
    /**
     * The shared instance gives callers one no-op reference, usable where a callback or composable
     * slot is required.
     */
    companion object {
        val instance = EmptyLambda()
    }

    override fun invoke() {}
}
