/*
 * Builds the welcome screen: a four-page horizontal pager on a full-size coloured background, then
 * a row of page-indicator dots, a get-started button and a powered-by footer. The pager state
 * drives both the pages and the dots, so a swipe changes which dot is opaque on the next
 * recomposition. One title and description state pair is created here and passed to
 * WelcomePagerPage, whose result renders each page. The button's click goes to NextPageClick,
 * which is given the pager state, a coroutine scope tied to this composable and the
 * GetStartedAction.
 */
package welcome.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import app.ui.widget.PoweredByEnable
import theme.LocalColors
import app.ui.widget.RoundCornersButton

val pagerWidth = 271.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WelcomePager(onContinueClick: GetStartedAction) {

    val pageCount = 4
    // This scope is cancelled when WelcomePager leaves the composition, and it is passed to
    // NextPageClick below.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
    )
    {
        // The lambda always returns 4, and pagerState.pageCount also sets how many indicator dots
        // are drawn below.
        val pagerState = rememberPagerState(pageCount = { pageCount })

        val spacingWeight = 0.5F

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColors.current.secondColor.value),
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            // Spacer weights of 0.5 here and 0.7 below the dots split the leftover height 5:7, so
            // the pager and dots sit closer to the top than to the button.
            Spacer(modifier = Modifier.weight(spacingWeight))

            // Title and description state are remembered once here and handed to every page, so
            // all pages share one pair of values.
            val title = remember { mutableStateOf("") }
            val description = remember { mutableStateOf("") }

            // WelcomePagerPage returns a callable that takes the pager scope and a page index, and
            // HorizontalPager invokes it once for each page.
            val content = WelcomePagerPage(title, description)

            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .wrapContentSize(),
                pageContent = { page -> content(this, page) }
            )

            // one dot per page, the current page's dot fully opaque
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = 30.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // With four pages, iteration runs from 0 to 3. When currentPage is 2, the third
                // dot gets the full colour and the other three get it at 40% alpha.
                repeat(pagerState.pageCount) { iteration ->
                    val dotColor = if (pagerState.currentPage == iteration) {
                        LocalColors.current.fourthColor.value
                    } else {
                        LocalColors.current.fourthColor.value.copy(alpha = 0.4F)
                    }
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(CircleShape)
                            .background(dotColor)
                            .size(8.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.weight(0.7F))

            Column() {

                val buttonTxt = R.string.common_buttons_get_started
                // NextPageClick receives the pager state, the scope and GetStartedAction. The
                // label stays the get-started string whichever page is showing.
                val nextClick = NextPageClick(pagerState, coroutineScope, onContinueClick)
                RoundCornersButton(buttonTxt,
                    Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    onClick = nextClick)

                PoweredByEnable()
            }
        }
    }
}
