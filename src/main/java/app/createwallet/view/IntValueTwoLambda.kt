/*
 * Uses the same truncating conversion as IntValueLambda, so -1.5 becomes -1.
 */
package app.createwallet.view

internal object IntValueTwoLambda : (Number) -> Int {
    override fun invoke(value: Number): Int = value.toInt()
}
