/*
 * Declares the suspend calls made to the Pay backend, and every one returns a Result the caller
 * must check for failure. startTransaction takes the checkout order id as a separate string.
 * checkTransaction gives each response to a caller-supplied handler that returns the next
 * PollingStep.
 */
package com.yandex.pay.network.base

import com.yandex.pay.models.network.BankLogoDto
import com.yandex.pay.models.network.ButtonCashbackDto
import com.yandex.pay.models.network.MerchantDataDto
import com.yandex.pay.models.network.UserCardDto
import com.yandex.pay.models.network.UserCardsDto
import com.yandex.pay.models.network.UserInfoDto
import com.yandex.pay.models.network.UserSettingsDto
import com.yandex.pay.models.network.request.CashbackRequestDto
import com.yandex.pay.models.network.request.CreateRequestDto
import com.yandex.pay.models.network.request.RenderRequestDto
import com.yandex.pay.models.network.request.StartTrxRequestDto
import com.yandex.pay.models.network.request.SyncUserCardRequestDto
import com.yandex.pay.models.network.response.CashbackResponseDto
import com.yandex.pay.models.network.response.CheckTrxResponseDto
import com.yandex.pay.models.network.response.CreateResponseDto
import com.yandex.pay.models.network.response.RenderResponseDto
import com.yandex.pay.models.network.response.StartTrxResponseDto
import com.yandex.pay.models.network.response.UserSettingsResponseDto
import com.yandex.pay.network.polling.PollingStep
import com.yandex.pay.models.network.response.ContactDto
import com.yandex.pay.models.network.response.ContactsResponseDto
import com.yandex.pay.models.network.response.ContactsUpdateResponseDto
import com.yandex.pay.network.requests.contact.CreateUserContactRequest
import com.yandex.pay.network.requests.contact.DeleteContactRequest
import com.yandex.pay.network.requests.contact.GetUserContactRequest
import com.yandex.pay.network.requests.contact.GetUserContactsRequest
import com.yandex.pay.network.requests.contact.UpdateUserContactRequest

/**
 * Yandex Pay backend API.
 */
internal interface YPayApi {

    suspend fun getUserCards(): Result<UserCardsDto>

    suspend fun getUserInfo(): Result<UserInfoDto>

    suspend fun getUserSettings(): Result<UserSettingsResponseDto>

    /**
     * Sends the settings and gets back the same response type that getUserSettings returns.
     */
    suspend fun setUserSettings(userSettingsDto: UserSettingsDto): Result<UserSettingsResponseDto>

    suspend fun getCashback(cashbackRequestDto: CashbackRequestDto): Result<CashbackResponseDto>

    /**
     * Looks up button cashback by merchant data, while getCashback takes a checkout sheet and a
     * card id.
     */
    suspend fun getButtonCashback(merchantDataDto: MerchantDataDto): Result<ButtonCashbackDto>

    suspend fun render(renderRequestDto: RenderRequestDto): Result<RenderResponseDto>

    suspend fun create(createRequestDto: CreateRequestDto): Result<CreateResponseDto>

    /**
     * The checkout order id is passed apart from the body, as a plain string.
     */
    suspend fun startTransaction(checkoutOrderId: String, requestDto: StartTrxRequestDto): Result<StartTrxResponseDto>

    /**
     * pollingHandler receives each CheckTrxResponseDto and, being a suspend function, may delay or
     * call other suspend code before it returns the PollingStep for that response.
     */
    suspend fun checkTransaction(
        transactionId: String,
        pollingHandler: suspend (CheckTrxResponseDto) -> PollingStep,
    ): Result<CheckTrxResponseDto>

    /**
     * Returns the synced card alone, not the whole card list.
     */
    suspend fun syncCard(requestData: SyncUserCardRequestDto): Result<UserCardDto>

    /**
     * Logos come back as a map keyed by string rather than as a list.
     */
    suspend fun getBankLogos(): Result<Map<String, BankLogoDto>>

    suspend fun getUserContacts(request: GetUserContactsRequest): Result<ContactsResponseDto>

    suspend fun getUserContact(request: GetUserContactRequest): Result<ContactDto>

    /**
     * Create and update both answer with ContactsUpdateResponseDto, not the single ContactDto that
     * getUserContact returns.
     */
    suspend fun createContact(request: CreateUserContactRequest): Result<ContactsUpdateResponseDto>

    suspend fun updateContact(request: UpdateUserContactRequest): Result<ContactsUpdateResponseDto>

    /**
     * Success carries no body, only Unit.
     */
    suspend fun deleteContact(request: DeleteContactRequest): Result<Unit>
}
