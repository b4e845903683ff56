/*
 * Builds the background upsell pop-up. It maps the plan to a display name, puts that name into the
 * headline and hands everything to TelnoTiaPopUp. Only the two Supporter plans are accepted.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

@Composable
fun UnlockBackgroundPopUp(
    plan: SubscriptionPlan,
    onBecomeASupporterClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    // Any plan other than SUPPORTER or SUPPORTER_PLUS throws IllegalArgumentException during
    // composition, so callers must show this pop-up only for those plans. For example,
    // SUPPORTER_PLUS gives the headline "Unlock all backgrounds with Supporter Plus".
    val planString = when (plan) {
        SubscriptionPlan.SUPPORTER -> "Supporter"
        SubscriptionPlan.SUPPORTER_PLUS -> "Supporter Plus"
        else -> throw IllegalArgumentException("Unsupported plan")
    }
    // The primary button text stays "Become a Supporter" even for SUPPORTER_PLUS. Only the
    // headline changes with the plan.
    TelnoTiaPopUp(
        containerColor = Color(0xFFFB6E64),
        headerPainter = painterResource(R.drawable.unlock_background_image),
        headerArtistName = "Artwork by Alex Example",
        plan = plan,
        headline = "Unlock all backgrounds with $planString",
        description = "Customize your experience by choosing the background that best fits your mood, environment or occasion.",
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
fun UnlockBackgroundPopUpPreview() {
    UnlockBackgroundPopUp(
        plan = SubscriptionPlan.SUPPORTER_PLUS,
        onBecomeASupporterClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
