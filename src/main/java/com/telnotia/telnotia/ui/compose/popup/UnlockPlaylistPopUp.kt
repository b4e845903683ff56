package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Unlike the filter popups, this accepts any plan. It is only forwarded as activePlan, and the
 * title is fixed rather than built from a plan name.
 */
@Composable
fun UnlockPlaylistPopUp(
    plan: SubscriptionPlan,
    onBecomeASupporterClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    TelnoTiaPopUp(
        backgroundColor = Color(0xFFFFFEF9),
        image = painterResource(R.drawable.unlock_playlist_image),
        artistName = "Artwork by Alex Rivera",
        activePlan = plan,
        title = "This Playlist is only available for Supporters",
        description = "Unlock all the TelnoTia gallery, all features and filters, and start supporting the artists behind the artworks you enjoy.",
        additionalInfo = null,
        secondaryButtonLabel = "Become a Supporter",
        onSecondaryButtonClick = onBecomeASupporterClick,
        buttonDescription = "Cancel anytime",
        tertiaryButtonLabel = "Continue with the Member Account",
        onTertiaryButtonClick = onContinueWithMemberAccountClick
    )
}

@Preview
@Composable
fun UnlockPlaylistPopUpPreview() {
    // The callbacks do nothing, so the preview only renders the layout.
    UnlockPlaylistPopUp(
        plan = SubscriptionPlan.SUPPORTER,
        onBecomeASupporterClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
