/*
 * Defines composable pieces for an example top app bar. lambda$546871564 builds the navigation
 * slot, an IconButton with a left-arrow icon whose click does nothing. lambda$_2111219101 passes
 * only the title and this navigation slot to TelnoTiaTopAppBar.
 */
package com.telnotia.telnotia.ui.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.telnotia.telnotia.R

object `ComposableSingletons$TelnoTiaTopAppBarKt` {
    /**
     * Empty row-scoped content, so nothing is drawn when it is invoked.
     */
    internal val `lambda$_1785166893`: @Composable RowScope.() -> Unit =
        { }

    internal val `lambda$_2023253494`: @Composable () -> Unit =
        {
            Text(text = "Test Title")
        }

    internal val `lambda$626547370`: @Composable () -> Unit =
        {
            Icon(painter = painterResource(id = R.drawable.ic_arrow_left_24px), "Back")
        }

    internal val `lambda$546871564`: @Composable () -> Unit =
        {
            IconButton(
                onClick = { },
                content = `ComposableSingletons$TelnoTiaTopAppBarKt`.`lambda$626547370`
            )
        }

    internal val `lambda$_718699919`: @Composable () -> Unit =
        { }

    internal val `lambda$_2111219101`: @Composable () -> Unit =
        {
            TelnoTiaTopAppBar(
                title = `ComposableSingletons$TelnoTiaTopAppBarKt`.`lambda$_2023253494`,
                navigationIcon = `ComposableSingletons$TelnoTiaTopAppBarKt`.`lambda$546871564`
            )
        }
}
