/*
 * Converts a Number to Int; a Double beyond Int range clamps.
 */
package app.ui.widget

class ToIntFunction: (Number) -> Int {
    override operator fun invoke(value: Number): Int = value.toInt()

    companion object {
        @JvmField
        val instance = ToIntFunction()
    }
}
