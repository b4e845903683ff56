/*
 * Holds the pop-up screen state, which only tracks whether a checkout is loading.
 */
package com.telnotia.telnotia.ui.popup

data class PopUpUiState(
    val isLoading: Boolean = false
)
