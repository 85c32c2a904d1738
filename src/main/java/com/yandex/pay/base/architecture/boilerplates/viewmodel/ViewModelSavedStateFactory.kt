package com.yandex.pay.base.architecture.boilerplates.viewmodel

/**
 * Joined to com.yandex.pay.core.viewmodel.
 */
internal typealias ViewModelSavedStateFactory<VM> = com.yandex.pay.core.viewmodel.ViewModelSavedStateFactory<VM>
