/*
 * Dagger scope: bindings marked with it live once per external-link component.
 */
package com.yandex.pay.di.externallink

import javax.inject.Scope

@Scope
annotation class ExternalLinkScope
