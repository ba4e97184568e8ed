/*
 * Wraps ActivityListPaging as a no-argument composable lambda, holding its arguments as fields so
 * the call can be passed around and invoked later. invoke forwards each field under the name
 * ActivityListPaging expects: contentState becomes toUiMapper, onRetry becomes onFiltersClick, and
 * title becomes sectionHeadLineTitle.
 */
package activitylist

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import kotlinx.coroutines.flow.MutableStateFlow
import app.paging.TransactionsViewModel
import app.state.ResourceProvider
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDomainModel

class PagingContentComposable(
    private val pagingItems: TransactionsViewModel,
    private val contentState: ResourceProvider,
    private val stateFlow: MutableStateFlow<PagingData<TransactionDomainModel>>,
    private val onRetry: () -> Unit,
    private val onItemClick: OnItemSelected,
    private val filtered: Boolean,
    private val title: String,
    private val offsetY: Float
):@Composable ()->Unit {
    @Composable
    override fun invoke() {
        ActivityListPaging(
            viewModel = pagingItems,
            toUiMapper = contentState,
            flow = stateFlow,
            onFiltersClick = onRetry,
            onTransactionClick = onItemClick,
            filtered = filtered,
            sectionHeadLineTitle = title,
            offsetY = offsetY
        )
    }
}
