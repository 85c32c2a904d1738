package com.yandex.pay.presentation

import androidx.annotation.AnimatorRes

/**
 * Shared element transition of the bottom sheet between two screens: the old screen plays
 * [exit], the new one plays [enter] (the same slide as [BottomLandscapeTransition])
 */
internal fun BottomSheetTransition(
    @AnimatorRes enter: Int,
    @AnimatorRes exit: Int,
): BottomLandscapeTransition = BottomLandscapeTransition(
    newFragmentEntering = enter,
    oldFragmentExiting = exit,
)
