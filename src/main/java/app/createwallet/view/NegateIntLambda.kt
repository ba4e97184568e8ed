/*
 * Truncates a Number to Int and then negates it, so 3.9 yields -3.
 */
package app.createwallet.view

internal object NegateIntLambda : (Number) -> Int {
    override fun invoke(value: Number): Int = -value.toInt()
}
