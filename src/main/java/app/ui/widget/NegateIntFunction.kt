/*
 * Truncates a Number to Int, then negates it: 3.7 gives -3.
 */
package app.ui.widget

class NegateIntFunction(): (Number) -> Int {
    override operator fun invoke(value: Number): Int = -value.toInt()

    companion object {
        @JvmField
        val instance = NegateIntFunction()
    }
}
