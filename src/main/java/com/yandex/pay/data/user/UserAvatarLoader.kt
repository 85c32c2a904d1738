/*
 * Downloads an image from a URL string and turns it into a drawable built with the application's
 * resources. The suspending loadImage moves the blocking work onto the IO dispatcher and hands it
 * to loadFromNetwork.
 */
package com.yandex.pay.data.user

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.di.ApplicationContext

import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class UserAvatarLoader @Inject constructor(
  @ApplicationContext private val context: Context,
  private val dispatchers: CoroutineDispatchers
) {
  /**
   * Callers may invoke this from any coroutine context, because the network read and decode always
   * run on dispatchers.io.
   */
  suspend fun loadImage(
    uri: String
  ): Drawable? = withContext(dispatchers.io) {
    loadFromNetwork(uri)
  }

  private fun loadFromNetwork(
    uri: String
  ): Drawable? {
    return try {
      // Any failure here ends in the catch below, including a malformed URL, a connection error or
      // a decode error.
      val urlConnection = (URL(uri).openConnection())
      val bitmap: Bitmap = urlConnection.getInputStream().use { inputStream ->
        BitmapFactory.decodeStream(inputStream)
      }
      BitmapDrawable(context.resources, bitmap)
    } catch (e: Exception) {
      // Every exception becomes a null result, so callers cannot tell a bad URL from a network
      // error.
      null
    }
  }
}
