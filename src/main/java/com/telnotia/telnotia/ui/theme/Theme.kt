/*
 * Wraps composable content in MaterialTheme with one fixed dark colour scheme, so the app renders
 * dark whatever the system setting is.
 */
package com.telnotia.telnotia.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Background and surface are set to pure black; any colour role not named here keeps the
 * darkColorScheme default.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Purple80,
    secondary = PurpleGrey80,
    tertiary = Pink80,
    background = Color.Black,
    surface = Color.Black
)

@Composable
fun TelnoTiaTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = DarkColorScheme,
        typography = Typography,
        content = content
    )
}
