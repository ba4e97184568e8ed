/*
 * Registers a start-activity-for-result launcher with the host activity's result registry and
 * stores it in the shared launcher holder, so other code can launch activities with it. When the
 * launched activity returns RESULT_OK, the view model performs its back action. Any other result
 * code pushes the last loaded state, if there is one, back into the view model.
 */
package deposit.ui.view

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import app.notifications.LoadedState
import ui.deposit.DepositScreenDependencies
import timber.log.Timber
import java.util.UUID

class ActivityResultRegistration(
    private val launcherHolder: MutableState<ActivityResultLauncher<Intent>?>,
    private val host: DepositScreenDependencies,
    private val resultState: MutableState<LoadedState?>,
) {
    suspend operator fun invoke() {
        val loadedHost = host
        val loadedState = resultState
        // Each call uses a new random UUID key, so it registers a separate launcher, and the
        // holder keeps only the latest one.
        launcherHolder.value = host.activity.activityResultRegistry.register(
            UUID.randomUUID().toString(),
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onActivityResult(
                loadedHost,
                loadedState,
                result
            )
        }
    }

    companion object {
        fun onActivityResult(
            host: DepositScreenDependencies,
            resultState: MutableState<LoadedState?>,
            result: ActivityResult
        ) {
            Timber.d("activityResultLauncher result: ${result.data}")
            if (result.resultCode == Activity.RESULT_OK) {
                host.viewModel.onBackAction()
            } else {
                Timber.d("activityResultLauncher result: ${result.data}")
                // If no state has been loaded yet, nothing is restored.
                resultState.value?.let {
                    host.viewModel.updateState(it)
                }
            }
        }

    }
}
