/*
 * Models payment outcomes passed back through the activity result: success with an order id,
 * failure with a message, or cancellation. Success and Failure get generated parcel code, while
 * Cancelled writes its own.
 */
package com.yandex.pay

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface YPayResult : Parcelable {

    @Parcelize
    data class Success(val orderId: OrderId, val metadata: Metadata?) : YPayResult

    @Parcelize
    data class Failure(val errorMsg: String, val metadata: Metadata?) : YPayResult

    object Cancelled : YPayResult {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cancelled> = object : Parcelable.Creator<Cancelled> {

            override fun createFromParcel(parcel: Parcel): Cancelled {
                parcel.readInt()
                // Returns the singleton, so unparcelled results still match Cancelled.
                return Cancelled
            }

            override fun newArray(size: Int): Array<Cancelled?> = arrayOfNulls(size)
        }
    }
}
