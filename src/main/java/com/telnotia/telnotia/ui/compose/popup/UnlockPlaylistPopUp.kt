/*
 * Builds the upsell popup for a Supporters-only playlist by passing a fixed colour, header image
 * and texts to TelnoTiaPopUp. Unlike the other two popups, it only forwards the plan, so any
 * SubscriptionPlan value is accepted without a name lookup.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

@Composable
fun UnlockPlaylistPopUp(
    plan: SubscriptionPlan,
    onBecomeASupporterClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    // All texts here are fixed English strings rather than string resources, so the same copy
    // appears whatever plan is passed in.
    TelnoTiaPopUp(
        containerColor = Color(0xFFFFFEF9),
        headerPainter = painterResource(R.drawable.unlock_playlist_image),
        headerArtistName = "Artwork by Alex Rivera",
        plan = plan,
        headline = "This Playlist is only available for Supporters",
        description = "Unlock all the TelnoTia gallery, all features and filters, and start supporting the artists behind the artworks you enjoy.",
        footnote = null,
        primaryButtonText = "Become a Supporter",
        onPrimaryButtonClick = onBecomeASupporterClick,
        primaryButtonSubtext = "Cancel anytime",
        secondaryButtonText = "Continue with the Member Account",
        onSecondaryButtonClick = onContinueWithMemberAccountClick
    )
}

@Preview
@Composable
fun UnlockPlaylistPopUpPreview() {
    UnlockPlaylistPopUp(
        plan = SubscriptionPlan.SUPPORTER,
        onBecomeASupporterClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
