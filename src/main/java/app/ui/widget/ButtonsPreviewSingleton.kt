/*
 * Singleton content drawing one full-width outlined rounded button whose click does nothing; the
 * two boolean arguments stay fixed.
 */
package app.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ButtonsPreviewSingleton : LambdaComposable
{
    @Composable
    override fun Content()
    {
        OutlinedRoundedButton(modifier = Modifier
            .fillMaxWidth(), true, onClick = EmptyUnitLambda, false)
    }
}
