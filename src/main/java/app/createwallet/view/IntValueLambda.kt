/*
 * Converts any Number to Int with toInt, so 2.7 becomes 2.
 */
package app.createwallet.view

internal object IntValueLambda : (Number) -> Int {
    override fun invoke(value: Number): Int = value.toInt()
}
