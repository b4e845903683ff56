/*
 * Builds the prompt shown when compilations are locked behind the Supporter tier by filling the
 * shared TelnoTiaPopUp with a fixed colour, header image, credit line and texts. The caller gives
 * only the two click handlers, which pass straight to the primary and secondary buttons.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Every text is a literal rather than a string resource, so none of it changes with the device
 * language. Passing footnote as null leaves that slot empty.
 */
@Composable
fun UnlockCompilationPopUp(
    onBecomeASupporterClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    // Keep the plan in step with the title and with the "Become a Supporter" label.
    TelnoTiaPopUp(
        containerColor = Color(0xFFEFE8D6),
        headerPainter = painterResource(R.drawable.unlock_compilation_image),
        headerArtistName = "Artwork by Jordan Reed",
        headline = "Compilations are only available for Supporters",
        description = "Unlock the full biggest TV gallery, all its features and filters, and start supporting the artists behind the artworks you enjoy.",
        primaryButtonText = "Become a Supporter",
        primaryButtonSubtext = "Cancel anytime",
        secondaryButtonText = "Continue with the Member Account",
        onPrimaryButtonClick = onBecomeASupporterClick,
        onSecondaryButtonClick = onContinueWithMemberAccountClick,
        plan = SubscriptionPlan.SUPPORTER,
        footnote = null,
    )
}

@Preview(showBackground = true)
@Composable
fun UnlockCompilationPopUpPreview() {
    // Empty lambdas let the preview render without any navigation attached.
    UnlockCompilationPopUp(
        onBecomeASupporterClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
