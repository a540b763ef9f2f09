/*
 * Models an amount summary that carries a list of nested Detail entries, and lets both travel
 * through Android Parcels. Each class pairs writeToParcel with a private Parcel constructor that
 * reads the same fields in the same order. The detail list is written as a count followed by each
 * Detail's fields inline. The CREATOR companions call those constructors to rebuild instances.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

data class FastCardV2Unpaid(
    val arrivedAmount: Double,
    val bonusMinute: Int,
    val bonusRate: Double,
    val detailList: List<Detail>,
    val isBonus: Boolean,
    val pendingAmount: Double,
    val totalLimit: Double,
    val waitingAmount: Double,
    val withdrawAmount: Double
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * without the other makes every later field misread.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        // Count followed by each detail, without per-item null markers
        parcel.readInt().let { count ->
            ArrayList<Detail>(count).apply {
                // Each Detail consumes its own seven fields through its constructor, and a count
                // of 0 yields an empty list.
                repeat(count) { add(Detail.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(arrivedAmount)
        parcel.writeInt(bonusMinute)
        parcel.writeDouble(bonusRate)
        // Writing the size first tells the constructor how many Detail records follow; for
        // example, two details write 2 and then two records back to back.
        parcel.writeInt(detailList.size)
        for (detail in detailList) {
            detail.writeToParcel(parcel, flags)
        }
        // Parcels have no boolean primitive here, so 1 or 0 is written, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isBonus) 1 else 0)
        parcel.writeDouble(pendingAmount)
        parcel.writeDouble(totalLimit)
        parcel.writeDouble(waitingAmount)
        parcel.writeDouble(withdrawAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Detail(
        val amount: Double,
        val bankCardNo: String,
        val id: Long,
        val isCheck: Boolean,
        val limitTime: Long,
        val number: String,
        val payerName: String
    ):Parcelable{
        private constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(amount)
            parcel.writeString(bankCardNo)
            parcel.writeLong(id)
            parcel.writeInt(if (isCheck) 1 else 0)
            parcel.writeLong(limitTime)
            parcel.writeString(number)
            parcel.writeString(payerName)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Also called directly by the outer constructor to read each list element.
         */
        companion object CREATOR : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {
                return Detail(parcel)
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<FastCardV2Unpaid> {
        override fun createFromParcel(parcel: Parcel): FastCardV2Unpaid {
            return FastCardV2Unpaid(parcel)
        }

        override fun newArray(size: Int): Array<FastCardV2Unpaid?> {
            return arrayOfNulls(size)
        }
    }
}
