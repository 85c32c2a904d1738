package com.yandex.pay.models.presentation.ypaybutton

import com.yandex.pay.models.domain.ButtonCashback
import com.yandex.pay.models.domain.UserAvatar
import com.yandex.pay.models.domain.UserCard

/**
 * Contains the full information of the YPayButton content.
 */
internal data class YPayButtonUiState private constructor(
    /**
     * Account user avatar.
     */
    val avatar: UserAvatar?,

    /**
     * The masked card to be charged for the current payment.
     */
    val userCard: UserCard?,

    /**
     * Shows how much cashback could be earned for the payment.
     */
    val cashback: ButtonCashback?,
) {
    internal companion object {

        /**
         * The constructor is private, so code outside this class starts from EMPTY, where avatar,
         * card and cashback are all absent.
         */
        val EMPTY = YPayButtonUiState(
            avatar = null,
            userCard = null,
            cashback = null
        )
    }
}
