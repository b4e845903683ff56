/*
 * Builds the prompt for choosing how often the displayed artwork changes, for users without a paid
 * tier, through the shared TelnoTiaPopUp with fixed content. Both click handlers pass unchanged to
 * the primary and secondary buttons.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

@Composable
fun UnlockDisplayTimeFreePopUp(
    onBecomeASupporterClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    // The description joins three literals: the intro, a blank line from the double newline, then
    // one line for each tier's frequency range. The plan is SUPPORTER_PLUS even though the primary
    // label names both tiers.
    TelnoTiaPopUp(
        containerColor = Color(0xFF46C88C),
        headerPainter = painterResource(R.drawable.unlock_display_time_free_image),
        headerArtistName = "Artwork by Casey Moreau",
        headline = "Set the perfect time for your art display",
        description = "Select the Artwork Change Frequency from:\n\n" +
                "30 sec to 4 h with Supporter\n" +
                "10 sec to Static Display with Supporter Plus",
        primaryButtonText = "Become a Supporter / Plus",
        primaryButtonSubtext = "Cancel anytime",
        secondaryButtonText = "Continue with the Member Account",
        onPrimaryButtonClick = onBecomeASupporterClick,
        onSecondaryButtonClick = onContinueWithMemberAccountClick,
        plan = SubscriptionPlan.SUPPORTER_PLUS,
        footnote = null,
    )
}

@Preview(showBackground = true)
@Composable
fun UnlockDisplayTimeFreePopUpPreview() {
    // The preview uses empty handlers, so taps do nothing.
    UnlockDisplayTimeFreePopUp(
        onBecomeASupporterClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
