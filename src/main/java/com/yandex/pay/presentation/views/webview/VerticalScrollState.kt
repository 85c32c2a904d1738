/*
 * Two scroll phases: vertical scrolling is idle or in progress.
 */
package com.yandex.pay.presentation.views.webview

sealed class VerticalScrollState {
    object Idle : VerticalScrollState()
    object ScrollInProgress : VerticalScrollState()
}
