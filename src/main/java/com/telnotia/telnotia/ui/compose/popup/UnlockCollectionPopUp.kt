/*
 * Shows the collection upsell pop-up through TelnoTiaPopUp with fixed text and a fixed image. The
 * caller supplies only the two button actions.
 */
package com.telnotia.telnotia.ui.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * There is no plan parameter, so SubscriptionPlan.SUPPORTER is always passed and the pop-up cannot
 * be shown for another plan.
 */
@Composable
fun UnlockCollectionPopUp(
    onBecomeASupporterClick: () -> Unit,
    onContinueWithMemberAccountClick: () -> Unit
) {
    TelnoTiaPopUp(
        containerColor = Color(0xFFA5DBFD),
        headerPainter = painterResource(R.drawable.unlock_collection_image),
        headerArtistName = "Artwork by Sam Sample",
        plan = SubscriptionPlan.SUPPORTER,
        headline = "This Collection is only available for Supporters",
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
fun UnlockCollectionPopUpPreview() {
    // The preview needs only empty lambdas, since there is no plan argument to vary.
    UnlockCollectionPopUp(
        onBecomeASupporterClick = {},
        onContinueWithMemberAccountClick = {}
    )
}
