package activitylist

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow
import app.paging.TransactionsViewModel
import app.state.ResourceProvider

/**
 * Holds the screen's inputs so the list can be passed around as a plain composable lambda;
 * invoking it forwards every value unchanged to ActivityListPaging.
 */
class PagingContentComposable(
    private val pagingItems: TransactionsViewModel,
    private val contentState: ResourceProvider,
    private val stateFlow: MutableStateFlow<TransactionsScreenState>,
    private val onRetry: () -> Unit,
    private val onItemClick: OnItemSelected,
    private val filtered: Boolean,
    private val title: String,
    private val offsetY: Float
):@Composable ()->Unit {
    @Composable
    override fun invoke() {
        ActivityListPaging(
            pagingItems = pagingItems,
            contentState = contentState,
            stateFlow = stateFlow,
            onRetry = onRetry,
            onItemClick = onItemClick,
            filtered = filtered,
            title = title,
            offsetY = offsetY
        )
    }
}
