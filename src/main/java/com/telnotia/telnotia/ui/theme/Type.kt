package com.telnotia.telnotia.ui.theme

import androidx.compose.material3.Typography

/**
 * The Material 3 default type scale, which TelnoTiaTheme hands to MaterialTheme.
 */
val Typography = Typography()
