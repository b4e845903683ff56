/*
 * Builds the popup shown when a Member account has reached its TV limit by giving TelnoTiaPopUp
 * fixed texts, a header image, a background colour and the SUPPORTER_PLUS plan. Both callbacks
 * come from the caller and are handed unchanged to the two buttons. No state is held here, and the
 * preview renders it with empty handlers.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Clicking the primary button runs onBecomeASupporterPlusClick, and clicking the secondary button
 * runs onContinueWithMemberAccountClick.
 */
@Composable
fun UnlockTvsFreePopUp(
    onBecomeASupporterPlusClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    // Has the same shape as the Business popup. Only the background, image, texts and first-button
    // action differ, and omitted colours use TelnoTiaPopUp's defaults.
    TelnoTiaPopUp(
        containerColor = Color(0xFFD1C9FC),
        headerPainter = painterResource(id = R.drawable.unlock_tvs_free_image),
        headerArtistName = "Artwork by Robin Placeholder",
        plan = SubscriptionPlan.SUPPORTER_PLUS,
        headline = "Maximum TVs reached",
        description = "You’ve reached the TV limit for your Member account.\n\nJoin Supporter Plus and enjoy TelnoTia’s full gallery on 2 TVs at once, with the flexibility to add more TVs anytime; plus all features and filters.\n\nYou can also pause the other TV to display here.",
        footnote = null,
        primaryButtonText = "Become a Supporter Plus",
        onPrimaryButtonClick = onBecomeASupporterPlusClick,
        primaryButtonSubtext = "Cancel anytime",
        secondaryButtonText = "Continue with the Member Account",
        onSecondaryButtonClick = onContinueWithMemberAccountClick
    )
}

@Preview
@Composable
fun UnlockTvsFreePopUpPreview() {
    // Empty handlers keep the preview free of navigation or other side effects.
    UnlockTvsFreePopUp(
        onBecomeASupporterPlusClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
