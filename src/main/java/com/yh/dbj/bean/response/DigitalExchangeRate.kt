/*
 * Pairs a currency with its exchange rate and parcels the two in order, string first and then
 * double, reading them back the same way. A null currency in the parcel throws through !!.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

data class DigitalExchangeRate(
    val currency: String,
    val exchangeRate: Double
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(currency)
            writeDouble(exchangeRate)
        }
    }

    companion object CREATOR : Parcelable.Creator<DigitalExchangeRate> {
        override fun createFromParcel(source: Parcel): DigitalExchangeRate {
            return DigitalExchangeRate(
                source.readString()!!,
                source.readDouble()
            )

        }

        override fun newArray(size: Int): Array<DigitalExchangeRate?> {
            return arrayOfNulls(size)
        }
    }

}
