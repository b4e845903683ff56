/*
 * Holds fixed composable lambdas for two example buttons, a filled button and a text button. Each
 * button gets a click handler that does nothing and an "Example button" label lambda that is also
 * stored as a field here.
 */
package com.telnotia.telnotia.ui.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object `ComposableSingletons$TelnoTiaButtonKt` {
    internal val `lambda$1841411062`: @Composable RowScope.() -> Unit =
        {
            Text("Example button")
        }

    /**
     * The label is passed as the button's RowScope content, and the empty onClick means pressing
     * the button has no effect.
     */
    internal val `lambda$_785347121`: @Composable () -> Unit =
        {
            TelnoTiaFilledButton(
                onClick = {},
                content = `ComposableSingletons$TelnoTiaButtonKt`.`lambda$1841411062`
            )
        }

    /**
     * Same label as lambda$1841411062, but kept as its own field for the text button.
     */
    internal val `lambda$1952482764`: @Composable RowScope.() -> Unit =
        {
            Text("Example button")
        }

    internal val `lambda$_552928038`: @Composable () -> Unit =
        {
            TelnoTiaTextButton(
                onClick = {},
                content = `ComposableSingletons$TelnoTiaButtonKt`.`lambda$1952482764`
            )
        }
}
