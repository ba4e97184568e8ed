/*
 * A shared callback that does nothing, for slots that need a () -> Unit.
 */
package app.createwallet.view

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
