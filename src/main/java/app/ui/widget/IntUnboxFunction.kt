/*
 * Converts a Number to Int with toInt, so 3.7 becomes 3.
 */
package app.ui.widget

class IntUnboxFunction: (Number) -> Int {
    override operator fun invoke(value: Number): Int = value.toInt()

    companion object {
        @JvmField
        val instance = IntUnboxFunction()
    }
}
