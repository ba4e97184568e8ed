/*
 * Truncates and then negates, so -2.4 becomes -2 and then 2.
 */
package app.createwallet.view

internal object NegateIntTwoLambda : (Number) -> Int {
    override fun invoke(value: Number): Int = -value.toInt()
}
