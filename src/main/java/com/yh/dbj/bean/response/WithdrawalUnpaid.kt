/*
 * Carries one unpaid withdrawal record as an immutable value that can be passed between Android
 * components through a Parcel. writeToParcel writes the eleven fields in declaration order, and
 * the nested Creator rebuilds an instance by reading them back in that same order.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

data class WithdrawalUnpaid(
        val id: Long,
        val amount: Double,
        val number: String,
        val bankCardNo: String,
        val payerName : String,
        val withdrawalStatus: Int,
        val expiredTime: String,
        val expiredTime1: Long,
        val createTime: Long,
        val isMatch: Boolean,
        val withdrawType: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel values carry no names, so any added, removed or reordered field must change here
        // and in createFromParcel together.
        with(out) {
            writeLong(id)
            writeDouble(amount)
            writeString(number)
            writeString(bankCardNo)
            writeString(payerName)
            writeInt(withdrawalStatus)
            writeString(expiredTime)
            writeLong(expiredTime1)
            writeLong(createTime)
            // True is stored as 1 and false as 0, and the reader treats any non-zero int as true.
            writeInt((if (isMatch) 1 else 0))
            writeInt(withdrawType)
        }
    }

    class Creator : Parcelable.Creator<WithdrawalUnpaid> {
        override fun createFromParcel(parcel: Parcel): WithdrawalUnpaid = WithdrawalUnpaid(
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                0 != parcel.readInt(),
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<WithdrawalUnpaid?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where the Android framework looks
         * for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalUnpaid> = Creator()
    }
}
