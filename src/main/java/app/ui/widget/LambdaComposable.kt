package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Composable content held as an object. The object is itself the compiled composable lambda
 * (`(Composer, Int) -> Unit`), so Java singletons can wrap it with composableLambdaInstance.
 */
internal interface LambdaComposable : (Composer, Int) -> Unit {
    @Composable
    fun Content()

    /**
     * The incoming changed flags are ignored: useNodes passes 1, so Content() always runs.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.useNodes { Content() }
}

/**
 * [LambdaComposable] placed as the content of a row, such as a text button's label.
 */
internal interface LambdaRowComposable : LambdaComposable
