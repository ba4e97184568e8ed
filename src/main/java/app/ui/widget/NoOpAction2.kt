package app.ui.widget

// No-op implementation of () -> Unit
internal class NoOpAction2 : () -> Unit {
    /**
     * Does nothing, so a click handler can be passed without side effects.
     */
    override fun invoke() {
        // No-op: do nothing
    }

    /**
     * One shared instance; it holds no state, so reuse is harmless.
     */
    companion object {
        val instance = NoOpAction2()
    }
}
