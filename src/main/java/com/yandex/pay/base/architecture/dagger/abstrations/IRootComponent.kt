/*
 * Empty marker interface; declares no members for implementers to provide.
 */
package com.yandex.pay.base.architecture.dagger.abstrations

interface IRootComponent
