/*
 * Returns the negated Int part of a Number, so -2.9 becomes 2.
 */
package app.ui.widget

class NegativeIntFunction(): (Number) -> Int {
    override operator fun invoke(value: Number): Int = -value.toInt()

    companion object {
        @JvmField
        val instance = NegativeIntFunction()
    }
}
