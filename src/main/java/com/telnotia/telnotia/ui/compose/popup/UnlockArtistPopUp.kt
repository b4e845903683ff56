package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Shows the Supporter upsell for the artist gallery. Only the plan varies with the caller; every
 * text here is fixed, so the title names Supporter whichever plan is passed.
 */
@Composable
fun UnlockArtistPopUp(
    plan: SubscriptionPlan,
    onBecomeASupporterClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    TelnoTiaPopUp(
        colorBackground = Color(0xFFEBE1C7),
        imageResource = painterResource(R.drawable.unlock_artist_image),
        imageLabel = "Artwork by studio.sample",
        plan = plan,
        titleText = "The complete Artist Gallery is only available for Supporter members",
        subtitleText = "Unlock all the TelnoTia gallery, all features and filters, and start supporting the artists behind the artworks you enjoy.",
        subtitleAnnotatedText = null,
        confirmText = "Become a Supporter",
        cancelText = "Cancel anytime",
        alternateOptionText = "Continue with the Member Account",
        onConfirmClicked = onBecomeASupporterClick,
        onAlternateOptionClicked = onContinueWithMemberAccountClick,
    )
}

@Preview
@Composable
fun UnlockArtistPopUpPreview() {
    // Previews with SUPPORTER; any plan would render, since this popup rejects none.
    UnlockArtistPopUp(
        plan = SubscriptionPlan.SUPPORTER,
        onBecomeASupporterClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
