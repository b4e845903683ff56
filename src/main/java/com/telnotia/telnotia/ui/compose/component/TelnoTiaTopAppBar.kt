package com.telnotia.telnotia.ui.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.theme.TelnoTiaTheme

/**
 * The app's top bar, a Material 3 TopAppBar: a title, an optional navigation icon at the start
 * and optional actions at the end. Its colors come from the theme.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TelnoTiaTopAppBar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}
) {
    TopAppBar(
        title = title,
        navigationIcon = navigationIcon,
        actions = actions
    )
}

@Preview
@Composable
fun TelnoTiaTopAppBarPreview() {
    TelnoTiaTheme {
        TelnoTiaTopAppBar(
            title = { Text(text = "Test Title") },
            navigationIcon = {
                IconButton(onClick = { }) {
                    Icon(painter = painterResource(id = R.drawable.ic_arrow_left_24px), "Back")
                }
            }
        )
    }
}
