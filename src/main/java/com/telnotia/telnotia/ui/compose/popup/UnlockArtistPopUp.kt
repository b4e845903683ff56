/*
 * Fills the shared TelnoTiaPopUp with fixed artist-gallery text, a header image and two button
 * callbacks, and passes the caller's plan through unchanged. A preview renders it with the
 * Supporter plan.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * The plan is forwarded as given, so any SubscriptionPlan value is accepted, unlike
 * UnlockBackgroundPopUp. Each lambda is wired straight to the primary or secondary button.
 */
@Composable
fun UnlockArtistPopUp(
    plan: SubscriptionPlan,
    onBecomeASupporterClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    // The footnote is passed as null. Every other text is a string literal rather than a string
    // resource.
    TelnoTiaPopUp(
        containerColor = Color(0xFFEBE1C7),
        headerPainter = painterResource(R.drawable.unlock_artist_image),
        headerArtistName = "Artwork by studio.sample",
        plan = plan,
        headline = "The complete Artist Gallery is only available for Supporter members",
        description = "Unlock all the TelnoTia gallery, all features and filters, and start supporting the artists behind the artworks you enjoy.",
        footnote = null,
        primaryButtonText = "Become a Supporter",
        primaryButtonSubtext = "Cancel anytime",
        secondaryButtonText = "Continue with the Member Account",
        onPrimaryButtonClick = onBecomeASupporterClick,
        onSecondaryButtonClick = onContinueWithMemberAccountClick,
    )
}

@Preview
@Composable
fun UnlockArtistPopUpPreview() {
    UnlockArtistPopUp(
        plan = SubscriptionPlan.SUPPORTER,
        onBecomeASupporterClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
