package com.yandex.pay.core.navigation

import androidx.fragment.app.Fragment

/**
 * Экран: создаёт свой фрагмент; [screenKey] служит тегом фрагмента в back stack.
 */
interface Screen {

    val fragmentCreator: () -> Fragment

    val animated: Boolean

    val screenKey: String
        get() = this::class.java.name
}
