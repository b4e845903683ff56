/*
 * Builds the upsell popup for switching off the title and artist name by passing fixed texts, a
 * header image, a background colour and the SUPPORTER plan to TelnoTiaPopUp. It keeps no state of
 * its own. The two callbacks go straight to the popup's buttons, and the preview draws it with
 * empty handlers.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * The first callback runs from the primary button and the second from the secondary one. Neither
 * is called here, so the caller decides what each click does.
 */
@Composable
fun UnlockTitleAndArtistNamePopUp(
    onBecomeASupporterClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    // Unlike the TV-limit popups, this one sets the button colours itself. The footnote is null,
    // so no extra text is given.
    TelnoTiaPopUp(
        containerColor = Color(0xFFFA2750),
        headerPainter = painterResource(id = R.drawable.unlock_title_and_artist_name_image),
        headerArtistName = "Artwork by Sam Example",
        plan = SubscriptionPlan.SUPPORTER,
        headline = "Upgrade to disable the Title and Artist Name",
        description = "Displaying the name of the author ensures that the artist is acknowledged for their work once displayed for free.",
        footnote = null,
        primaryButtonText = "Become a Supporter",
        primaryButtonTextColor = Color.White,
        primaryButtonContainerColor = Color.Black,
        onPrimaryButtonClick = onBecomeASupporterClick,
        primaryButtonSubtext = "Cancel anytime",
        secondaryButtonText = "Continue with the Member Account",
        onSecondaryButtonClick = onContinueWithMemberAccountClick
    )
}

@Preview
@Composable
fun UnlockTitleAndArtistNamePopUpPreview() {
    // Empty lambdas let the preview draw the popup without any navigation or other side effect.
    UnlockTitleAndArtistNamePopUp(
        onBecomeASupporterClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
