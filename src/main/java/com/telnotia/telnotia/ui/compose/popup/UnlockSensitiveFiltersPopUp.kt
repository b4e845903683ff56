package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Upsell for sensitive filters. The secondary button runs onBecomeASupporterPlusClick and the
 * tertiary button keeps the member account.
 */
@Composable
fun UnlockSensitiveFiltersPopUp(
    plan: SubscriptionPlan,
    onBecomeASupporterPlusClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    val backgroundColor = Color(0xFF79BE51)
    val image = painterResource(R.drawable.unlock_sensitive_filters_image)
    // Only SUPPORTER_PLUS and SUPPORTER are mapped. Any other plan throws IllegalArgumentException
    // while composing, so check the plan before showing this popup.
    val planName = when (plan) {
        SubscriptionPlan.SUPPORTER_PLUS -> "Supporter Plus"
        SubscriptionPlan.SUPPORTER -> "Supporter"
        else -> throw IllegalArgumentException("Unsupported plan")
    }

    // Unlike the other two popups, additionalInfo is non-null here and carries the asterisked
    // compliance note.
    TelnoTiaPopUp(
        backgroundColor = backgroundColor,
        image = image,
        artistName = "Artwork by Sam Moreau",
        activePlan = plan,
        title = "Become a $planName to unlock sensitive filters",
        description = "Access the full experience with unfiltered artistic and documentary content, from bold creative expression to impactful real-world moments.",
        additionalInfo = "*Restricted behind a paywall for compliance with international content standards.",
        secondaryButtonLabel = "Upgrade to Supporter Plan",
        onSecondaryButtonClick = onBecomeASupporterPlusClick,
        buttonDescription = "Cancel anytime",
        tertiaryButtonLabel = "Continue with the Member Account",
        onTertiaryButtonClick = onContinueWithMemberAccountClick
    )
}

@Preview
@Composable
fun UnlockSensitiveFiltersPopUpPreview() {
    UnlockSensitiveFiltersPopUp(
        plan = SubscriptionPlan.SUPPORTER_PLUS,
        onBecomeASupporterPlusClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
