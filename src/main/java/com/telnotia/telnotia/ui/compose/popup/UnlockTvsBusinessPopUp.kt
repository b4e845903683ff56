/*
 * Builds the popup shown when a Business account has reached its TV limit by filling TelnoTiaPopUp
 * with fixed texts, a header image, a background colour and the SUPPORTER_PLUS plan. The caller's
 * two callbacks are passed on unchanged to the primary and secondary buttons, and nothing is
 * remembered between recompositions.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * The description's \n\n sequences split its text into three paragraphs. painterResource is a
 * composable call, so the header image is loaded during composition.
 */
@Composable
fun UnlockTvsBusinessPopUp(
    onAddMoreTvsClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    // Colour arguments left out here must have defaults in TelnoTiaPopUp, which Kotlin requires
    // for omitted parameters.
    TelnoTiaPopUp(
        containerColor = Color(0xFFEBEBEB),
        headerPainter = painterResource(id = R.drawable.unlock_tvs_business_image),
        headerArtistName = "Artwork by Alex Sample",
        plan = SubscriptionPlan.SUPPORTER_PLUS,
        headline = "Maximum TVs reached",
        description = "You’ve reached the  TV limit for your Business account.\n\nIf you want to display to more screens, please contact TelnoTia to buy more licenses.\n\nYou can also pause another TV to display here.",
        footnote = null,
        primaryButtonText = "Add more TVs",
        onPrimaryButtonClick = onAddMoreTvsClick,
        primaryButtonSubtext = "Cancel anytime",
        secondaryButtonText = "Continue with the Supporter Plus Account",
        onSecondaryButtonClick = onContinueWithMemberAccountClick
    )
}

@Preview
@Composable
fun UnlockTvsBusinessPopUpPreview() {
    // Preview with no-op handlers, so tapping either button in the preview does nothing.
    UnlockTvsBusinessPopUp(
        onAddMoreTvsClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
