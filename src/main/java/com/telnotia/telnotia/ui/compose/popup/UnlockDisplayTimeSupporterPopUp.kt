/*
 * Builds the frequency prompt for users who already hold the Supporter tier, offering only the
 * upgrade to Supporter Plus through the shared TelnoTiaPopUp. The primary handler runs the upgrade
 * and the secondary handler keeps the current account.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

@Composable
fun UnlockDisplayTimeSupporterPopUp(
    onBecomeASupporterPlusClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    // Unlike the free-user variant, this description gives a single range, and the secondary label
    // names the Supporter account. That button still gets the handler exactly as passed in.
    TelnoTiaPopUp(
        containerColor = Color(0xFFF2F2F0),
        headerPainter = painterResource(R.drawable.unlock_display_time_supporter_image),
        headerArtistName = "Artwork by Robin Hale",
        headline = "Set the perfect time for your art experience",
        description = "Upgrade your membership to select the Artwork Change Frequency from 10 sec to Static Display.",
        primaryButtonText = "Become a Supporter Plus",
        primaryButtonSubtext = "Cancel anytime",
        secondaryButtonText = "Continue with the Supporter Account",
        onPrimaryButtonClick = onBecomeASupporterPlusClick,
        onSecondaryButtonClick = onContinueWithMemberAccountClick,
        plan = SubscriptionPlan.SUPPORTER_PLUS,
        footnote = null,
    )
}

@Preview(showBackground = true)
@Composable
fun UnlockDisplayTimeSupporterPopUpPreview() {
    UnlockDisplayTimeSupporterPopUp(
        onBecomeASupporterPlusClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
