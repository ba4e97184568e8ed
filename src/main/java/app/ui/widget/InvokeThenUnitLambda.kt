/*
 * Function object that runs the stored action once per invoke.
 */
package app.ui.widget

internal class InvokeThenUnitLambda(
    private val action: () -> Unit
): () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
