package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Offers the Supporter plan for hiding the title and artist name. Both callbacks are passed
 * straight to the popup's buttons, so the caller decides navigation and dismissal.
 */
@Composable
fun UnlockTitleAndArtistNamePopUp(
    onBecomeASupporterClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    // Unlike the TV-limit popups, this one sets the artwork label background, logo tint and button
    // colours itself. subDescription is null, so no extra text is given.
    TelnoTiaPopUp(
        backgroundColor = Color(0xFFFA2750),
        artworkNameBgColor = Color.White,
        painter = painterResource(id = R.drawable.unlock_title_and_artist_name_image),
        artworkName = "Artwork by Sam Example",
        logoIconTint = Color(0xFFF3F3F3),
        subscriptionPlan = SubscriptionPlan.SUPPORTER,
        title = "Upgrade to disable the Title and Artist Name",
        description = "Displaying the name of the author ensures that the artist is acknowledged for their work once displayed for free.",
        subDescription = null,
        buttonTitle = "Become a Supporter",
        buttonTitleColor = Color.White,
        buttonBgColor = Color.Black,
        onButtonClick = onBecomeASupporterClick,
        bottomTextTitle = "Cancel anytime",
        secondButtonTitle = "Continue with the Member Account",
        onSecondButtonClick = onContinueWithMemberAccountClick
    )
}

/**
 * No-op callbacks let the preview render without navigation.
 */
@Preview
@Composable
fun UnlockTitleAndArtistNamePopUpPreview() {
    UnlockTitleAndArtistNamePopUp(
        onBecomeASupporterClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
