/*
 * Two button composables built on a clickable Material 3 Surface, each with a preview. Both take
 * the same path: copy a default ButtonColors and swap in the caller's colors, choose the enabled
 * or disabled pair, add the Button semantics role to the caller's modifier, then pass click,
 * shape, colors, border and interaction source to Surface. Inside the Surface, content color and a
 * merged label text style are provided to a centered Row that keeps Material's minimum button
 * size. The filled variant uses a 5.dp corner, fixed padding and 18.sp text, while the text
 * variant keeps the default container color, takes caller padding and underlines 16.sp text.
 */
package com.telnotia.telnotia.ui.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telnotia.telnotia.ui.theme.TelnoTiaTheme

// Filled button with slightly rounded corners
@Composable
fun TelnoTiaFilledButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Color = Color.Black,
    contentColor: Color = Color.White,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit
) {
    val filledShape = RoundedCornerShape(5.dp)
    // Copying the defaults replaces only the container and content colors, so the disabled colors
    // stay the theme's defaults.
    val containerColorStyle = ButtonDefaults.buttonColors().copy(
        containerColor = containerColor,
        contentColor = contentColor
    )
    val filledPadding = PaddingValues(horizontal = 24.dp, vertical = 14.dp)

    // Gives accessibility services the Button role. It is chained after the caller's modifier, so
    // the caller's own modifiers apply first.
    val clickableModifier = Modifier.semantics(mergeDescendants = false) {
        role = Role.Button
    }

    // A caller-supplied source lets the caller observe press and hover interactions. Otherwise a
    // source is remembered so it survives recomposition.
    val defaultInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
    // With enabled = false, the passed containerColor is ignored and the default
    // disabledContainerColor is shown, so a black button does not stay black when disabled.
    val containerColorValue = if (enabled) containerColorStyle.containerColor else containerColorStyle.disabledContainerColor
    val contentColorValue = if (enabled) containerColorStyle.contentColor else containerColorStyle.disabledContentColor

    Surface(
        onClick = onClick,
        modifier = modifier.then(clickableModifier),
        enabled = enabled,
        shape = filledShape,
        color = containerColorValue,
        contentColor = contentColorValue,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = border,
        interactionSource = defaultInteractionSource
    ) {
        // Providing these locals lets Text and Icon inside content pick up color and style without
        // arguments. Merge keeps the inherited style and overrides it with labelLarge at 18.sp.
        CompositionLocalProvider(
            LocalContentColor provides contentColorValue,
            LocalTextStyle provides LocalTextStyle.current.merge(MaterialTheme.typography.labelLarge.copy(fontSize = 18.sp))
        ) {
            // defaultMinSize comes before padding, so the minimum applies to the padded box. Short
            // content is centered inside at least ButtonDefaults.MinWidth by MinHeight.
            Row(
                modifier = Modifier
                    .defaultMinSize(
                        minWidth = ButtonDefaults.MinWidth,
                        minHeight = ButtonDefaults.MinHeight,
                    )
                    .padding(filledPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }
}

/**
 * The theme wrapper makes MaterialTheme.typography resolve to the app's styles, so the preview
 * matches runtime text.
 */
@Preview(showBackground = true)
@Composable
fun TelnoTiaFilledButtonPreview() {
    TelnoTiaTheme {
        TelnoTiaFilledButton(onClick = { /* no-op */ }) {
            Text("Main Button")
        }
    }
}

// Text button
@Composable
fun TelnoTiaTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentColor: Color = Color.Black,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit
) {
    // Only contentColor is replaced, so the container color and the disabled pair come from the
    // text-button defaults.
    val containerColorStyle = ButtonDefaults.textButtonColors().copy(
        contentColor = contentColor
    )
    val clickableModifier = Modifier.semantics(mergeDescendants = false) {
        role = Role.Button
    }
    val defaultInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
    val containerColorValue = if (enabled) containerColorStyle.containerColor else containerColorStyle.disabledContainerColor
    // When disabled, the caller's contentColor is replaced by the default disabledContentColor, so
    // the underlined text changes color too.
    val contentColorValue = if (enabled) containerColorStyle.contentColor else containerColorStyle.disabledContentColor

    Surface(
        onClick = onClick,
        modifier = modifier.then(clickableModifier),
        enabled = enabled,
        shape = ButtonDefaults.textShape,
        color = containerColorValue,
        contentColor = contentColorValue,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = border,
        interactionSource = defaultInteractionSource
    ) {
        // The underline and 16.sp are merged over the inherited style, so child Text shows as a
        // link-like label unless it overrides decoration.
        CompositionLocalProvider(
            LocalContentColor provides contentColorValue,
            LocalTextStyle provides LocalTextStyle.current.merge(
                MaterialTheme.typography.labelLarge.copy(
                    fontSize = 16.sp,
                    textDecoration = TextDecoration.Underline
                )
            )
        ) {
            // Unlike the filled variant, padding comes from contentPadding, which defaults to
            // ButtonDefaults.TextButtonContentPadding.
            Row(
                modifier = Modifier
                    .defaultMinSize(
                        minWidth = ButtonDefaults.MinWidth,
                        minHeight = ButtonDefaults.MinHeight,
                    )
                    .padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }
}

/**
 * This preview uses the same theme wrapper, so the underlined label style can be checked against
 * the app typography.
 */
@Preview(showBackground = true)
@Composable
fun TelnoTiaTextButtonPreview() {
    TelnoTiaTheme {
        TelnoTiaTextButton(onClick = { /* no-op */ }) {
            Text("Main Button")
        }
    }
}
