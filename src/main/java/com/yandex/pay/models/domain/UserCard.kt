/*
 * Groups one card's ids, owner, network, display details and allowed auth methods; trustCardId and
 * bankLogo may be null.
 */
package com.yandex.pay.models.domain

public data class UserCard(
    public val id: CardId,
    public val uid: Uid,
    public val trustCardId: TrustCardId?,
    public val isDefault: Boolean,
    public val allowedAuthMethods: List<AuthMethod>,
    public val issuerBank: String,
    public val cardNetwork: CardNetwork,
    public val last4Digits: String,
    public val bankLogo: BankLogo?,
)
