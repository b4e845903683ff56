/*
 * Shows the pop-up offered when video art is reached from a Member account. It passes a container
 * colour that differs from the TV-limit pop-ups, plus video artwork and upgrade copy, into the
 * shared TelnoTiaPopUp. The caller provides both actions, and the composable stores nothing.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

@Composable
fun UnlockVideoPopUp(
    onBecomeASupporterClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {

    // The primary "Become a Supporter" button forwards to onBecomeASupporterClick, and the
    // secondary button forwards to onContinueWithMemberAccountClick.
    TelnoTiaPopUp(
        containerColor = Color(0xFFFFFAF1),
        headerPainter = painterResource(R.drawable.unlock_video_image),
        headerArtistName = "Artwork by vela.motion",
        plan = SubscriptionPlan.SUPPORTER_PLUS,
        headline = "Video art is only available with a Supporter Plan",
        description = "Unlock video art and access the full TelnoTia gallery with all filters and features.\n" +
                "\n" +
                "Full HD with Supporter\n" +
                "4K (FHD) with Supporter Plus",
        footnote = null,
        primaryButtonText = "Become a Supporter",
        onPrimaryButtonClick = onBecomeASupporterClick,
        primaryButtonSubtext = "Cancel anytime",
        secondaryButtonText = "Continue with the Member Account",
        onSecondaryButtonClick = onContinueWithMemberAccountClick
    )

}


@Composable
@Preview
fun UnlockVideoPopUpPreview() {
    // Empty lambdas let this preview render on its own in the IDE.
    UnlockVideoPopUp(onBecomeASupporterClick = {}, onContinueWithMemberAccountClick = {})
}
