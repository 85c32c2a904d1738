/*
 * Finds the object of a requested type for a fragment by walking up its ancestors and then trying
 * its activity. findActivityComponent uses this lookup to get the YPayActivityComponent from the
 * nearest YPayActivityComponentHost.
 */
package com.yandex.pay.di.activity

import androidx.fragment.app.Fragment

/**
 * Seeks component for YandexPay in fragment hierarchy.
 */
internal object ComponentFinder {

  fun findActivityComponent(fragment: Fragment): YPayActivityComponent {
    return find<YPayActivityComponentHost>(fragment).component
  }

  private inline fun <reified T> find(
    fragment: Fragment
  ): T = find(T::class.java, fragment)

  fun <T> find(
    clazz: Class<T>,
    fragment: Fragment
  ): T {
    var nullableCurrentFragment: Fragment? = fragment

    while (nullableCurrentFragment != null) {
      // The search starts at the parent, so the fragment passed in is never itself matched, and it
      // stops at the top-level fragment.
      nullableCurrentFragment = nullableCurrentFragment.parentFragment ?: break

      if (instanceOf(nullableCurrentFragment, clazz)) {
        @Suppress("UNCHECKED_CAST")
        return nullableCurrentFragment as T
      }
    }

    // If no ancestor fragment matches, the hosting activity is tried; a detached fragment has no
    // activity, and then the lookup fails.
    val nullableActivity = fragment.activity
    if (instanceOf(nullableActivity, clazz)) {
      @Suppress("UNCHECKED_CAST")
      return nullableActivity as T
    }

    // A missing host is treated as a wiring error and raises an exception rather than returning
    // null.
    throw IllegalArgumentException(
      "No ${clazz.simpleName} was found for %s".format(
        fragment.javaClass.canonicalName
      )
    )
  }

  private fun instanceOf(obj: Any?, clazz: Class<*>): Boolean {
    return clazz.isInstance(obj)
  }
}
