/*
 * Renders one welcome pager page as a page-specific showcase above a centred title and
 * description. The page index, from 0 to 3, picks the string resources and the showcase
 * composable. The chosen text is kept in locals for rendering. After composition it is also
 * written to the title and description states passed to the constructor, so code outside the pager
 * can read it. Any other index shows no showcase and blank text.
 */
package welcome.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import theme.getColors
import theme.getTypography

/**
 * The caller owns the title and description states; this class only writes to them.
 */
class WelcomePagerPage(
    private val title: MutableState<String>,
    private val description: MutableState<String>,
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        Column(
            modifier = Modifier.fillMaxWidth(),

            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // All four showcases get this same modifier, so each one is sized by its own content.
            val modifier1 = Modifier
                .wrapContentSize()
            // These blank defaults remain for an index outside 0..3.
            var pageTitle = ""
            var pageDescription = ""
            // Each page sets its own title and description and shows its showcase
            when (page) {
                0 -> {
                    // Each page keeps its text locally and renders from it, so an adjacent page
                    // composed by the pager cannot change what this one shows.
                    pageTitle =
                        stringResource(AppResources.string.how_it_works_tabs_loyalty_title)
                    pageDescription =
                        stringResource(AppResources.string.how_it_works_tabs_loyalty_description)
                    WelcomeFirstShowCase(modifier1)


                }

                1 -> {
                    pageTitle = stringResource(AppResources.string.complete_missions)
                    pageDescription =
                        stringResource(AppResources.string.how_it_works_tabs_missions_description)

                    WelcomeSecondShowCase(modifier1)
                }

                2 -> {
                    pageTitle =
                        stringResource(AppResources.string.layout_navigation_hold_to_earn)
                    pageDescription = stringResource(AppResources.string.how_it_works_tabs_hold_to_earn_description)

                    WelcomeThirdShowCase(modifier1)
                }

                3 -> {
                    pageTitle =
                        stringResource(AppResources.string.how_it_works_tabs_redeem_title)
                    pageDescription = stringResource(AppResources.string.how_it_works_tabs_redeem_description)

                    WelcomeFourthShowCase(modifier1)
                }
            }
            // SideEffect runs only after this composition is applied, so the shared states are
            // never written during composition. When the pager composes neighbouring pages, the
            // states hold the text of whichever page was applied last.
            SideEffect {
                title.value = pageTitle
                description.value = pageDescription
            }
            // The fixed 130 dp height keeps the text block the same size on every page, whatever
            // the length of the text.
            Column(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .height(130.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title has 16 dp side padding and the description 30 dp, so the description
                // wraps in a narrower column.
                Text(
                    text = pageTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp
                        ),

                    color = getColors().fifthColor.value,
                    textAlign = TextAlign.Center,
                    style = getTypography().titleLarge,
                )
                // Same theme colour as the title at half alpha, giving the description a lighter
                // appearance.
                Text(
                    text = pageDescription,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 30.dp,
                            top = 16.dp,
                            end = 30.dp
                        ),

                    color = getColors().fifthColor.value.copy(alpha = 0.5f),
                    textAlign = TextAlign.Center,
                    style = getTypography().bodyMedium,
                )


            }

        }
    }


}
