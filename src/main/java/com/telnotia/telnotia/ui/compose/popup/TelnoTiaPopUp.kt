/*
 * Renders a full-screen, vertically scrollable offer for a subscription plan. It shows header
 * artwork with a credit line, a plan badge, a headline, a description and an optional footnote,
 * then a primary filled button with subtext and a secondary text button. All text and colors come
 * in as parameters, and both clicks go back to the caller through lambdas, so the only state held
 * here is the scroll position. The plan must be SUPPORTER or SUPPORTER_PLUS, since any other value
 * throws while composing.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.compose.component.TelnoTiaFilledButton
import com.telnotia.telnotia.ui.compose.component.TelnoTiaTextButton

/**
 * The color parameters with defaults can be left out. containerColor, the header painter, the
 * plan, every string and both callbacks must be supplied, while footnote may be null to drop its
 * block.
 */
@Composable
fun TelnoTiaPopUp(
    containerColor: Color,
    contentColor: Color = Color.Black,
    headerPainter: Painter,
    headerArtistName: String,
    headerArtistNameColor: Color = Color(0xFF303030),
    plan: SubscriptionPlan,
    headline: String,
    description: String,
    footnote: String?,
    primaryButtonText: String,
    primaryButtonContainerColor: Color = Color.Black,
    primaryButtonTextColor: Color = Color.White,
    onPrimaryButtonClick: () -> Unit,
    primaryButtonSubtext: String,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit,
) {
    // innerPadding is applied before verticalScroll, so the scrolling area starts inside the
    // scaffold's insets and the 30dp side padding sits inside that.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = containerColor
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header group centers the credit text under the full-width image. The image has a
            // null content description, so accessibility services skip it.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = headerPainter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
                Text(
                    text = headerArtistName,
                    color = headerArtistNameColor,
                    fontSize = 12.sp
                )
            }
            Spacer(Modifier.height(8.dp))
            // Unlike the header and button groups, which are centered, this body group aligns to
            // the start edge.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                // Only paid plans have a badge to show
                val badgePainter = when (plan) {
                    // SUPPORTER_PLUS picks the plus badge drawable. Any other plan throws
                    // IllegalArgumentException during composition, so callers may pass only these
                    // two values.
                    SubscriptionPlan.SUPPORTER -> painterResource(R.drawable.ic_supporter_badge_color)
                    SubscriptionPlan.SUPPORTER_PLUS -> painterResource(R.drawable.ic_supporter_plus_badge_color)
                    else -> throw IllegalArgumentException("Unsupported plan")
                }
                // This second when repeats the branches of the painter lookup, so a newly
                // supported plan needs a case in both.
                val badgeDescription = when (plan) {
                    SubscriptionPlan.SUPPORTER -> "Supporter badge"
                    SubscriptionPlan.SUPPORTER_PLUS -> "Supporter Plus badge"
                    else -> throw IllegalArgumentException("Unsupported plan")
                }
                Image(
                    painter = badgePainter,
                    contentDescription = badgeDescription,
                    modifier = Modifier.size(32.dp)
                )
                Spacer(Modifier.height(8.dp))
                // A line height of 36.4sp is 1.3 times the 28sp font size. The footnote uses the
                // same ratio: 12sp × 1.3 = 15.6sp.
                Text(
                    text = headline,
                    color = contentColor,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 36.4.sp,
                )
                Spacer(Modifier.height(26.dp))
                Text(
                    text = description,
                    color = contentColor,
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
                // A null footnote skips both the 26dp spacer and the text, so no gap is left below
                // the description. An empty string still gets the gap.
                if (footnote != null) {
                    Spacer(Modifier.height(26.dp))
                    Text(
                        text = footnote,
                        color = contentColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 15.6.sp
                    )
                }
            }
            Spacer(Modifier.height(40.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The button fills the width minus 14dp on each side, inside the outer 30dp
                // padding, so it sits 44dp in from each edge of the padded scaffold area.
                TelnoTiaFilledButton(
                    onClick = onPrimaryButtonClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp),
                    containerColor = primaryButtonContainerColor,
                    contentColor = primaryButtonTextColor
                ) {
                    Text(primaryButtonText)
                }
                Spacer(Modifier.height(10.dp))
                // The subtext uses contentColor and no explicit size, so it takes the default text
                // style.
                Text(
                    text = primaryButtonSubtext,
                    color = contentColor
                )
                Spacer(Modifier.height(40.dp))
                // The secondary action is drawn as a text button in contentColor, so on screen it
                // ranks below the filled primary button.
                TelnoTiaTextButton(
                    onClick = onSecondaryButtonClick,
                    contentColor = contentColor
                ) {
                    Text(text = secondaryButtonText)
                }
            }
        }
    }
}

@Preview
@Composable
fun TelnoTiaPopUpPreview() {
    // The preview passes SUPPORTER_PLUS so the badge lookups resolve. It leaves the defaulted
    // colors unset and uses empty click lambdas.
    TelnoTiaPopUp(
        containerColor = Color(0xFFFB6E64),
        headerPainter = painterResource(R.drawable.unlock_background_image),
        headerArtistName = "Artwork by Sample Artist",
        plan = SubscriptionPlan.SUPPORTER_PLUS,
        headline = "Unlock all backgrounds with Supporter Plus",
        description = "Customize your experience by choosing the background that best fits your mood, environment or occasion. ",
        footnote = "*Restricted behind a paywall for compliance with international content standards.",
        primaryButtonText = "Become a Supporter",
        onPrimaryButtonClick = {},
        primaryButtonSubtext = "Cancel anytime",
        secondaryButtonText = "Continue with the Member Account",
        onSecondaryButtonClick = {}
    )
}
