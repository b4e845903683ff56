package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Upgrade prompt for video art. The first callback is tied to the main button and the second to
 * the clickable text under it.
 */
@Composable
fun UnlockVideoPopUp(
    onBecomeASupporterClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {

    // 0xFFFFFAF1 is opaque ARGB with red 255, green 250 and blue 241, a warm off-white.
    TelnoTiaPopUp(
        backgroundColor = Color(0xFFFFFAF1),
        artworkPainter = painterResource(R.drawable.unlock_video_image),
        artworkTitle = "Artwork by vela.motion",
        subscriptionBadgeTag = SubscriptionPlan.SUPPORTER_PLUS,
        title = "Video art is only available with a Supporter Plan",
        greyBoxText = "Unlock video art and access the full TelnoTia gallery with all filters and features.\n" +
                "\n" +
                "Full HD with Supporter\n" +
                "4K (FHD) with Supporter Plus",
        greyBoxAnnotatedText = null,
        buttonText = "Become a Supporter",
        onButtonClick = onBecomeASupporterClick,
        afterButtonText = "Cancel anytime",
        clickableText = "Continue with the Member Account",
        onClick = onContinueWithMemberAccountClick
    )

}


@Composable
@Preview
fun UnlockVideoPopUpPreview() {
    UnlockVideoPopUp(onBecomeASupporterClick = {}, onContinueWithMemberAccountClick = {})
}
