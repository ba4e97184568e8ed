/*
 * Shows a welcome banner: a centred column with a small rocket image and a two-line message whose
 * second line is emphasised. Colours, shape and typography come from the theme accessors. The
 * caller's modifier is applied first, so its sizing and placement sit outside the banner's fill,
 * border and padding.
 */
package hold.blocks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import theme.getColors
import theme.getShapes
import theme.getTypography

@Composable
fun WelcomeHoldBanner(modifier: Modifier) {
    val borderColor = getColors().thirdColor

    // The background is drawn before the 1 dp border, and both use the medium shape. The 16 dp
    // padding comes last, so it spaces the content inside the border.
    Column(modifier
                 .background(getColors().secondColor.value, getShapes().medium).border(1.dp, borderColor.value, getShapes().medium)
                 .padding(16.dp),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.CenterHorizontally,
        ) {
        Image(painterResource(R.drawable.rocket), "", Modifier.width(20.dp))
        Spacer(Modifier.height(12.dp))
        // The description and a line break are followed by the second resource, set in weight 700
        // and the fourth theme colour. All other text takes the fifth colour at 60% opacity.
        Text(
            buildAnnotatedString {
                append(stringResource(R.string.programs_welcome_program_description_sdk))
                append("\n")
                withStyle(
                    style =
                        SpanStyle(
                            color = getColors().fourthColor.value,
                            fontWeight = FontWeight.W700,
                        ),
                ) {
                    append(stringResource(R.string._10_seconds_program))
                }
            },
            Modifier.padding(horizontal = 16.dp),
            color = getColors().fifthColor.value.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            style = getTypography().bodyMedium,
        )
    }
}
