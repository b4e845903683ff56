/*
 * Builds one settings row: optional leading content, a title that fills the leftover width, and a
 * TelnoTiaSwitch at the end, with an optional description and a fixed gap below. The row holds no
 * toggle state; checked and onCheckedChange go straight to the switch, so the caller must update
 * checked for it to change. Title and description are styled through LocalTextStyle overrides, not
 * Text parameters.
 */
package com.telnotia.telnotia.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telnotia.telnotia.ui.theme.TelnoTiaTheme

@Composable
fun TelnoTiaSwitchSettingRow(
    text: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    description: @Composable (() -> Unit)? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingContent?.invoke()

            // Weight 1f gives this Box all width left after the leading content, the 6dp gaps and
            // the switch, so a long title wraps rather than pushing the switch out.
            Box(
                modifier = Modifier.weight(1f), //respect other elements
                contentAlignment = Alignment.TopStart
            ) {
                // Material3 Text defaults its style to LocalTextStyle, so this white 18sp style
                // reaches Text inside text() unless the caller passes its own style.
                CompositionLocalProvider(
                    LocalTextStyle provides LocalTextStyle.current.copy(
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 23.4.sp
                    )
                ) {
                    text()
                }
            }
            // The 10dp vertical padding sets the row's minimum height around the switch.
            TelnoTiaSwitch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = 10.dp
                    )
            )
        }
        // The grey 14sp style applies only to the description; the Spacer ignores it.
        CompositionLocalProvider(
            LocalTextStyle provides LocalTextStyle.current.copy(
                color = Color(0xFF9D9D9F),
                fontSize = 14.sp,
                lineHeight = 18.2.sp
            )
        ) {
            if (description != null) {
                description()
            }
            // The spacer is added even when description is null, so every row keeps a 10dp gap
            // below.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }

}

@Preview
@Composable
fun TelnoTiaSwitchSettingRowPreview() {
    TelnoTiaTheme {
        // The preview shows the checked state with a description and no leading content.
        TelnoTiaSwitchSettingRow(
            text = { Text("Setting") },
            checked = true,
            onCheckedChange = {},
            description = { Text("Setting description") }
        )
    }
}
