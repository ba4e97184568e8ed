/*
 * Builds a click handler that moves a pager forward one page with animation, or runs the last-page
 * action when the final page is showing.
 */
package welcome.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

fun NextPageClick(
    pagerState: PagerState,
    scope: CoroutineScope,
    onLastPage: GetStartedAction
) = fun() {
    Timber.d( "pagerState.currentPage: ${pagerState.currentPage}")
    Timber.d( "pagerState.pageCount: ${pagerState.pageCount}")
    // With 4 pages, pages 0 to 2 scroll forward; on page 3 the check 3 < 3 fails and onLastPage
    // runs.
    if (pagerState.currentPage < pagerState.pageCount - 1) {
        scope.launch {
            ScrollToNextPage(pagerState)
        }
    } else {
        onLastPage.invoke()
    }
}
