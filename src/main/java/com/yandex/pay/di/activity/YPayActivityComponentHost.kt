package com.yandex.pay.di.activity

internal interface YPayActivityComponentHost {

    fun getComponent(): YPayActivityComponent
}
