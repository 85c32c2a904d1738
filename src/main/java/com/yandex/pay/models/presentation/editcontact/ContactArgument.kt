/*
 * Carries a contact's fields between screens as a Parcelable and is built from a domain contact,
 * with null fields turned into empty strings. writeToParcel and Creator.createFromParcel must
 * write and read the six strings in the same order, or fields land in the wrong properties.
 */
package com.yandex.pay.models.presentation.editcontact

import android.os.Parcel
import android.os.Parcelable

import com.yandex.pay.models.domain.contact.Contact

internal class ContactArgument(
    val id: String,
    val ownerService: String,
    val name: String,
    val surname: String,
    val email: String,
    val phone: String,
) : Parcelable {

    companion object {

        /**
         * Optional name, surname, email and phone become empty strings, so every field is non-null
         * when parcelled.
         */
        fun fromContact(contact: Contact): ContactArgument =
            ContactArgument(
                id = contact.id.value,
                ownerService = contact.ownerService.value,
                name = contact.name.orEmpty(),
                surname = contact.surname.orEmpty(),
                email = contact.email.orEmpty(),
                phone = contact.phone.orEmpty()
            )

        @JvmField
        val CREATOR: Parcelable.Creator<ContactArgument> = Creator()
    }

    class Creator : Parcelable.Creator<ContactArgument> {

        /**
         * Reads strings in the order writeToParcel writes them; each !! throws if a null string is
         * read back.
         */
        override fun createFromParcel(parcel: Parcel): ContactArgument =
            ContactArgument(
                id = parcel.readString()!!,
                ownerService = parcel.readString()!!,
                name = parcel.readString()!!,
                surname = parcel.readString()!!,
                email = parcel.readString()!!,
                phone = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<ContactArgument?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(ownerService)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(email)
        parcel.writeString(phone)
    }
}
