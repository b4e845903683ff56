/*
 * Builds the upsell popup for fullscreen-only filters by filling TelnoTiaPopUp with a fixed
 * colour, header image, texts and the caller's two click callbacks. The plan is turned into a
 * display name for the headline and is also passed through unchanged, and the preview composes it
 * with SUPPORTER_PLUS.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

@Composable
fun UnlockFullscreenFiltersPopUp(
    plan: SubscriptionPlan,
    onBecomeASupporterPlusClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    val backgroundColor = Color(0xFFF4EBDC)
    val image = painterResource(R.drawable.unlock_fullscreen_filters_image)
    // Only SUPPORTER_PLUS and SUPPORTER map to a name, and any other plan throws
    // IllegalArgumentException during composition, so callers must check the plan before showing
    // this popup. For example, SUPPORTER gives the headline "Enjoy the fullscreen experience with
    // Supporter".
    val planName = when (plan) {
        SubscriptionPlan.SUPPORTER_PLUS -> "Supporter Plus"
        SubscriptionPlan.SUPPORTER -> "Supporter"
        else -> throw IllegalArgumentException("Unsupported plan")
    }

    TelnoTiaPopUp(
        containerColor = backgroundColor,
        headerPainter = image,
        headerArtistName = "Artwork by Jane Doe",
        plan = plan,
        headline = "Enjoy the fullscreen experience with $planName",
        description = "Keep your display clean and consistent by showing only fullscreen artworks.\n\nBecome a Supporter Plus and enjoy the perfect fullscreen display.",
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
fun UnlockFullscreenFiltersPopUpPreview() {
    UnlockFullscreenFiltersPopUp(
        plan = SubscriptionPlan.SUPPORTER_PLUS,
        onBecomeASupporterPlusClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
