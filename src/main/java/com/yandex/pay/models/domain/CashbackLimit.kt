/*
 * Parcelable cashback progress and limit for one accrued month.
 */
package com.yandex.pay.models.domain

import android.os.Parcel
import android.os.Parcelable

data class CashbackLimit(
    val progress: Int,
    val limit: Int,
    val accruedMonth: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order progress, limit, accruedMonth must match the read order in createFromParcel,
     * or the fields get mixed up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(progress)
        parcel.writeInt(limit)
        parcel.writeString(accruedMonth)
    }

    companion object CREATOR : Parcelable.Creator<CashbackLimit> {
        override fun createFromParcel(parcel: Parcel) = CashbackLimit(
            progress = parcel.readInt(),
            limit = parcel.readInt(),
            accruedMonth = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<CashbackLimit?> = arrayOfNulls(size)
    }
}
