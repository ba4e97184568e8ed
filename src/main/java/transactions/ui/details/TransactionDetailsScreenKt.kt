/*
 * Draws a transaction's details screen: a top bar with a back action, then a weighted box that
 * layers the loading, error and details content, each shown according to the view model's current
 * state. The state is collected from the view model with lifecycle awareness. The last Loaded
 * state is kept in remembered state, so the details container still has data after the screen
 * leaves Loaded. Loading is started by passing a lambda built from the given id to
 * ScreenEnterObserver.
 */
package transactions.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.transaction.view.TransactionDetailsScreenDependencies
import app.ui.widget.LoadingAnimationContainer
import app.ui.widget.TopBar
import app.ui.widget.ErrorContentContainer.showErrorContent

import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.details.TransactionDetailsScreenState

@Composable
fun TransactionDetailsScreenDependencies.TransactionDetailsScreen(
    transactionId: String,
) {
    ScreenEnterObserver(LoadTransactionLambda(this, transactionId))

    ViewModelObserver()

    val state = viewModel.viewState.collectAsStateWithLifecycle()
    // Holds the last loaded state so the details can still be shown after the state changes
    val loadedState = remember { mutableStateOf<TransactionDetailsScreenState.Loaded?>(null) }

    val screenState = state.value
    // This is worked out once per composition and reused as the details container's visibility
    // flag.
    val loaded = screenState is TransactionDetailsScreenState.Loaded

    // Assigning here during composition updates the remembered value. For example, Loaded followed
    // by Error keeps the earlier details while visible turns false.
    if (screenState is TransactionDetailsScreenState.Loaded) {
        loadedState.value = screenState
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBar(
            title = stringResource(R.string.transaction_details_title),
            onBackClick = BackActionLambda(this@TransactionDetailsScreen),
        )

        // Padding on every side gives the empty spacer 16dp on each edge, so it adds a 32dp
        // vertical gap.
        Spacer(modifier = Modifier.padding(16.dp))

        // weight(1f) gives the box the column height left over after the top bar and spacer, and
        // its children are stacked from the top start.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            LoadingAnimationContainer(screenState is TransactionDetailsScreenState.Loading)

            // The error content is always composed; outside an Error state it gets an empty
            // message and visible false, so the mapper runs only for errors.
            showErrorContent(
                errorText = (screenState as? TransactionDetailsScreenState.Error)?.let { error ->
                    errorToUiMapper.map(error)
                } ?: "",
                visible = screenState is TransactionDetailsScreenState.Error
            )

            // The remembered value stays null until the first Loaded state arrives, while
            // visibility follows only the current state.
            DetailsContainer(
                visible = loaded,
                loaded = loadedState.value,
                toUiMapper = loadedToUiMapper,
            )
        }
    }
}
