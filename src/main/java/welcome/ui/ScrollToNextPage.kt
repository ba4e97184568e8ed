/*
 * Suspends while animating the pager to the page after its current one.
 */
package welcome.ui

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToNextPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
