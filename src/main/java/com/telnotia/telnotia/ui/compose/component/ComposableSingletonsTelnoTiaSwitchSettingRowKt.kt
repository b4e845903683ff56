/*
 * Builds one example settings row from composable pieces stored as fields: a 21 dp badge image as
 * leading content, a title text and a description text. lambda$756875816 wires these into
 * TelnoTiaSwitchSettingRow with checked fixed at true and a change handler that ignores its input.
 * lambda$_2073415091 then hosts that row inside a Material Surface.
 */
package com.telnotia.telnotia.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.telnotia.telnotia.R

object `ComposableSingletons$TelnoTiaSwitchSettingRowKt` {
    /**
     * A null contentDescription marks the badge as decorative, so accessibility services do not
     * announce it.
     */
    internal val `lambda$58561772`: @Composable () -> Unit =
        {
            Image(
                painter = painterResource(id = R.drawable.ic_supporter_plus_badge),
                contentDescription = null,
                modifier = Modifier.size(21.dp)
            )
        }

    internal val `lambda$23463400`: @Composable () -> Unit =
        {
            Text("Hide non-full screen artworks")
        }

    internal val `lambda$1123529003`: @Composable () -> Unit =
        {
            Text("Non full screen artworks will be hidden from the entire TelnoTia gallery.")
        }

    /**
     * The handler discards the new value, so the checked state passed in stays true whatever the
     * user taps.
     */
    internal val `lambda$756875816`: @Composable () -> Unit =
        {
            TelnoTiaSwitchSettingRow(
                text = `ComposableSingletons$TelnoTiaSwitchSettingRowKt`.`lambda$23463400`,
                checked = true,
                onCheckedChange = { },
                description = `ComposableSingletons$TelnoTiaSwitchSettingRowKt`.`lambda$1123529003`,
                leadingContent = `ComposableSingletons$TelnoTiaSwitchSettingRowKt`.`lambda$58561772`
            )
        }

    /**
     * Placing the row inside Surface gives it that surface's background and content colour.
     */
    internal val `lambda$_2073415091`: @Composable () -> Unit =
        {
            Surface(
                content = `ComposableSingletons$TelnoTiaSwitchSettingRowKt`.`lambda$756875816`
            )
        }
}
