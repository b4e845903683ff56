/*
 * Builds the upsell popup for sensitive-content filters on top of TelnoTiaPopUp, in the same way
 * as the fullscreen popup: a plan-to-name lookup feeds the headline, while the colour, image and
 * texts are fixed and the two callbacks are forwarded. The preview composes it with SUPPORTER_PLUS
 * and empty callbacks.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Upsell for sensitive filters. The primary button runs onBecomeASupporterPlusClick and the
 * secondary button keeps the member account.
 */
@Composable
fun UnlockSensitiveFiltersPopUp(
    plan: SubscriptionPlan,
    onBecomeASupporterPlusClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    val backgroundColor = Color(0xFF79BE51)
    val image = painterResource(R.drawable.unlock_sensitive_filters_image)
    // As in the fullscreen popup, only SUPPORTER_PLUS and SUPPORTER are accepted, and any other
    // plan throws IllegalArgumentException while composing. With SUPPORTER_PLUS, the headline
    // reads "Become a Supporter Plus to unlock sensitive filters".
    val planName = when (plan) {
        SubscriptionPlan.SUPPORTER_PLUS -> "Supporter Plus"
        SubscriptionPlan.SUPPORTER -> "Supporter"
        else -> throw IllegalArgumentException("Unsupported plan")
    }

    // Unlike the other two popups, the footnote is non-null here and carries the asterisked
    // compliance note.
    TelnoTiaPopUp(
        containerColor = backgroundColor,
        headerPainter = image,
        headerArtistName = "Artwork by Sam Moreau",
        plan = plan,
        headline = "Become a $planName to unlock sensitive filters",
        description = "Access the full experience with unfiltered artistic and documentary content, from bold creative expression to impactful real-world moments.",
        footnote = "*Restricted behind a paywall for compliance with international content standards.",
        primaryButtonText = "Upgrade to Supporter Plan",
        onPrimaryButtonClick = onBecomeASupporterPlusClick,
        primaryButtonSubtext = "Cancel anytime",
        secondaryButtonText = "Continue with the Member Account",
        onSecondaryButtonClick = onContinueWithMemberAccountClick
    )
}

@Preview
@Composable
fun UnlockSensitiveFiltersPopUpPreview() {
    // Empty lambdas let the preview render without a real caller, so clicks in it do nothing.
    UnlockSensitiveFiltersPopUp(
        plan = SubscriptionPlan.SUPPORTER_PLUS,
        onBecomeASupporterPlusClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
