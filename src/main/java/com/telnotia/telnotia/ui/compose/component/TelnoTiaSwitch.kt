package com.telnotia.telnotia.ui.compose.component

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's on/off switch, a Material 3 Switch. A null onCheckedChange leaves it display-only.
 */
@Composable
fun TelnoTiaSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier
    )
}
