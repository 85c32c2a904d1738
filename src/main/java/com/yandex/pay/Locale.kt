package com.yandex.pay

/**
 * Enumeration of supported languages.
 */
enum class Locale {
    /**
     * SYSTEM has ordinal zero; inserting entries above shifts later ordinals.
     */
    SYSTEM,
    RU,
    EN,
}
