/*
 * Shows the pop-up for a Supporter account that has reached its TV limit, and invites the user to
 * upgrade. Like the Supporter Plus variant, it only passes fixed colour, artwork, copy and labels
 * into the shared TelnoTiaPopUp. The header image, the text and the primary callback are what
 * differ. The caller supplies both actions, and nothing here holds state.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

@Composable
fun UnlockTvsSupporterPopUp(
    onBecomeASupporterPlusClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {

    // The primary "Become a Supporter Plus" button forwards to onBecomeASupporterPlusClick, and
    // the secondary button forwards to onContinueWithMemberAccountClick.
    TelnoTiaPopUp(
        containerColor = Color(0xFFEBEBEB),
        headerPainter = painterResource(R.drawable.unlock_tvs_supporter_image),
        headerArtistName = "Artwork by Mara Lindqvist",
        plan = SubscriptionPlan.SUPPORTER_PLUS,
        headline = "Maximum TVs reached",
        description = "You’ve reached the  TV limit for your Supporter account.\n" +
                "\n" +
                "Join Supporter Plus and enjoy TelnoTia’s full gallery on 2 TVs at once, with the flexibility to add more TVs anytime; plus all features and filters.\n" +
                "\n" +
                "You can also pause the other TV to display here.",
        footnote = null,
        primaryButtonText = "Become a Supporter Plus",
        onPrimaryButtonClick = onBecomeASupporterPlusClick,
        primaryButtonSubtext = "Cancel anytime",
        secondaryButtonText = "Continue with the Supporter Account",
        onSecondaryButtonClick = onContinueWithMemberAccountClick
    )

}


@Composable
@Preview
fun UnlockTvsSupporterPopUpPreview() {
    // No-op callbacks keep the preview independent of any navigation or purchase flow.
    UnlockTvsSupporterPopUp(onBecomeASupporterPlusClick = {}, onContinueWithMemberAccountClick = {})
}
