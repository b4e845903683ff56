/*
 * One onboarding slide, Serializable so it can travel in a Bundle.
 */
package com.telnotia.telnotia.ui.onBoard.model

import java.io.Serializable

data class OnBoardModel (
    val title: String,
    val desc: String,
    val image: Int,
    val tintColor: Int
): Serializable
