package com.yandex.pay.core.utils

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots

/** Маска ввода российского телефона: +7 (___) ___-__-__ */
internal fun defaultPhoneMask(): MaskImpl = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER)
