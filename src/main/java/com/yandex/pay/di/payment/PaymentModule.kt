package com.yandex.pay.di.payment

import dagger.Module

@Module
internal object PaymentModule
