package hold.blocks

/**
 * Shared click handler that does nothing.
 */
internal object EmptyClickLambda : () -> Unit {
    /**
     * Single shared no-op instance, so callers needing a placeholder click do not allocate new
     * lambdas.
     */
    override fun invoke() {}
}
