/*
 * Holds a user's name, uid string and an optional avatar.
 */
package com.yandex.pay.models.domain

public data class UserDetails(
    public val name: String,
    public val uid: String,
    public val avatar: UserAvatar?,
)
