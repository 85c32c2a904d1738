package com.yandex.pay.models.domain

/**
 * The type that represents payment systems that the user can pay with.
 */
public enum class CardNetwork {
    /**
     * An American Express card.
     */
    AmEx,

    /**
     * Discover card.
     */
    Discover,

    /**
     * HUMO card.
     */
    Humocard,

    /**
     * A Jcb card.
     */
    Jcb,

    /**
     * A Maestro card.
     */
    Maestro,

    /**
     * A MasterCard card.
     */
    Mastercard,

    /**
     * A Mir card.
     */
    Mir,

    /**
     * A UnionPay card.
     */
    UnionPay,

    /**
     * This value can be returned if the card number does not fit any category that we have previously recognized.
     */
    Unknown,

    /**
     * UzCard card.
     */
    UzCard,

    /**
     * A Visa card.
     */
    Visa,

    /**
     * A Visa Electron card.
     */
    VisaElectron
}
