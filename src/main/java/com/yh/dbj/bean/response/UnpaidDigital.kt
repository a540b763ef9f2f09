/*
 * Holds one unpaid digital-currency payment record and carries it across Android Parcel
 * boundaries. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in
 * that same order, so the two must always change together. getUniversalDigitalUnpaid copies the
 * fields into a UniversalDigitalUnpaid, adding a payId supplied by the caller.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

data class UnpaidDigital(
    val createTime: Long,
    val currencyTypeCode: String,
    val digitalAmount: Double,
    val effectiveTime: String,
    val effectiveTime1: Long,
    val exchangeRate: Double,
    val id: Long,
    val number: String,
    val payTime: String,
    val payTypeName: String,
    val protocol: String,
    val rechargeAmount: Double,
    val remarks: String,
    val walletAddress: String,
    val payTypeCode: String?
) : Parcelable {

    /**
     * The arguments are positional, so their order must follow UniversalDigitalUnpaid's
     * constructor rather than this class: rechargeAmount comes first, and a fixed -1 follows
     * payId.
     */
    fun getUniversalDigitalUnpaid(payId: String): UniversalDigitalUnpaid {
        return UniversalDigitalUnpaid(
            rechargeAmount, createTime, currencyTypeCode, digitalAmount,
            effectiveTime, effectiveTime1, exchangeRate, id, number, payId, -1, payTime, payTypeCode, payTypeName,
            protocol, remarks, walletAddress
        )
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<UnpaidDigital> =
            object : Parcelable.Creator<UnpaidDigital> {
                // Each read must match writeToParcel's sequence of long, string, double and so on.
                // The !! makes every string except payTypeCode required, so a null read there
                // throws a NullPointerException.
                override fun createFromParcel(source: Parcel): UnpaidDigital =
                    UnpaidDigital(
                        createTime = source.readLong(),
                        currencyTypeCode = source.readString()!!,
                        digitalAmount = source.readDouble(),
                        effectiveTime = source.readString()!!,
                        effectiveTime1 = source.readLong(),
                        exchangeRate = source.readDouble(),
                        id = source.readLong(),
                        number = source.readString()!!,
                        payTime = source.readString()!!,
                        payTypeName = source.readString()!!,
                        protocol = source.readString()!!,
                        rechargeAmount = source.readDouble(),
                        remarks = source.readString()!!,
                        walletAddress = source.readString()!!,
                        payTypeCode = source.readString()
                    )


                override fun newArray(size: Int): Array<UnpaidDigital?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(createTime)
        writeString(currencyTypeCode)
        writeDouble(digitalAmount)
        writeString(effectiveTime)
        writeLong(effectiveTime1)
        writeDouble(exchangeRate)
        writeLong(id)
        writeString(number)
        writeString(payTime)
        writeString(payTypeName)
        writeString(protocol)
        writeDouble(rechargeAmount)
        writeString(remarks)
        writeString(walletAddress)
        // payTypeCode is the only nullable field. writeString accepts null, which matches the
        // nullable read at the end of CREATOR.
        writeString(payTypeCode)
    }
}
