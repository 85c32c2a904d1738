package com.yandex.pay.models.network.exception

/**
 * Нет подключения к сети.
 */
internal class MissingNetworkException : Exception("No active network")
