/*
 * Shows the pop-up for a Supporter Plus account that has reached its TV limit. It passes a fixed
 * colour, header artwork, headline, body text and button labels into the shared TelnoTiaPopUp.
 * Both button actions come from the caller, so this composable keeps no state of its own.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

@Composable
fun UnlockTvsSupporterPlusPopUp(
    onAddMoreTvsClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {

    // The primary "Add more TVs" button forwards to onAddMoreTvsClick, and the secondary button
    // forwards to onContinueWithMemberAccountClick.
    TelnoTiaPopUp(
        containerColor = Color(0xFFEBEBEB),
        headerPainter = painterResource(R.drawable.unlock_tvs_supporter_plus_image),
        headerArtistName = "Artwork by Mara Lindqvist",
        plan = SubscriptionPlan.SUPPORTER_PLUS,
        headline = "Maximum TVs reached",
        description = "You’ve reached the  TV limit for your Supporter Plus account.\n" +
                "\n" +
                "You can add multiple displays to turn your space into a digital exhibition. \n" +
                "\n" +
                "You can also pause another TV to display here.",
        footnote = null,
        primaryButtonText = "Add more TVs",
        onPrimaryButtonClick = onAddMoreTvsClick,
        primaryButtonSubtext = "Cancel anytime",
        secondaryButtonText = "Continue with the Supporter Plus Account",
        onSecondaryButtonClick = onContinueWithMemberAccountClick
    )

}

@Composable
@Preview
fun UnlockTvsSupporterPlusPopUpPreview() {
    // Empty lambdas let the preview render in the IDE without any navigation wiring.
    UnlockTvsSupporterPlusPopUp(onAddMoreTvsClick = {}, onContinueWithMemberAccountClick = {})

}
