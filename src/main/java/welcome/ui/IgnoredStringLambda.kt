package welcome.ui

// Recibe un String y no hace nada con él.
object IgnoredStringLambda : (String) -> Unit {
    /**
     * Discards the string; used where a callback is required but no action is wanted.
     */
    override fun invoke(it: String) {}
}
