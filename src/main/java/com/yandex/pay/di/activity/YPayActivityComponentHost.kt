/*
 * Marks an activity that owns and exposes the YPayActivityComponent instance.
 */
package com.yandex.pay.di.activity

import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost

internal interface YPayActivityComponentHost : IActivityComponentHost<YPayActivityComponent>
