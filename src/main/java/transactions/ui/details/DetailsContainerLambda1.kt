/*
 * Supplies the footer list item as a composable lambda, plus an invokable object that runs that
 * lambda against an explicit Composer.
 */
package transactions.ui.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.widget.PoweredByEnable
import app.ui.widget.useNodes

/** The object is itself the compiled item lambda, which ComposeSingletons wraps. */
internal object DetailsContainerLambda1 : (LazyItemScope, Composer, Int) -> Unit {
    val lambda: @Composable LazyItemScope.() -> Unit = {
        PoweredByEnable()
    }

    /**
     * The changed flags are ignored, and the lambda runs inside composer.useNodes with the given
     * scope as its receiver.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.useNodes { scope.lambda() }
}
