/*
 * Shows the supporter-plus badge drawable as an image, with its own localized content description
 * for screen readers.
 */
package com.telnotia.telnotia.ui.compose.component.badge

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.telnotia.telnotia.R

@Composable
fun SupporterPlusBadge(
  modifier: Modifier = Modifier
) {
  // The caller's modifier is passed through unchanged, so size and placement are set where the
  // badge is used.
  Image(
    painter = painterResource(id = R.drawable.ic_supporter_plus_badge),
    contentDescription = stringResource(id = R.string.supporter_plus_badge),
    modifier = modifier
  )
}
