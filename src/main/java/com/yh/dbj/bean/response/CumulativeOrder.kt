/*
 * Holds an order summary made of amounts by payment state, bonus settings and a list of per-order
 * details, and flattens it into an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in exactly the same order. The detail list is
 * written as a count followed by each Detail's fields inline, and it is read back by calling
 * Detail.CREATOR that many times. Booleans travel as an int, 1 for true and 0 for false.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

data class CumulativeOrder(
    /** 已到账金额  */
    val arrivedAmount: Double,
    val bonusMinute: Int,
    /** 奖励率，例(1%传0.01)  */
    val bonusRate: Double,
    /** 详情列表  */
    val detailList: List<Detail>,
    /** 是否启用奖励，true：启用；false：禁用  */
    val isBonus: Boolean,
    /** 待到账金额  */
    val pendingAmount: Double,
    val totalLimit: Double,
    /** 等待收款:发起了收款请求，但还未收到款  */
    val waitingAmount: Double,
    /** 已退款金额  */
    val withdrawAmount: Double
) : Parcelable {


    /**
     * One order row, parcelled field by field in constructor order and nested inline inside the
     * parent's parcel.
     */
    data class Detail(
        /** 订单金额  */
        val amount: Double,
        /** 银行卡号  */
        val bankCardNo: String,
        /** 银行code  */
        val bankCode: String?,
        /** 订单id  */
        val id: Long,
        val isCheck: Boolean,
        val limitTime: Long,
        /** 订单号  */
        val number: String,
        /** 付款人姓名  */
        val payerName: String,
        /** 支付类型[0：实时状态，1：等待收款，2：待到账，3：已到账，4：已退款]  */
        val type: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the nine fields in constructor order, and createFromParcel reads them back in
         * that same order, so adding or reordering a field means changing both together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeDouble(amount)
                writeString(bankCardNo)
                writeString(bankCode)
                writeLong(id)
                // The reader treats any nonzero int as true, so only 1 and 0 are ever produced
                // here.
                writeInt(if (isCheck) 1 else 0)
                writeLong(limitTime)
                writeString(number)
                writeString(payerName)
                writeInt(type)
            }

        }

        companion object CREATOR : Parcelable.Creator<Detail> {
            override fun createFromParcel(source: Parcel): Detail {

                // Reads in write order. bankCardNo, number and payerName use !! and throw
                // NullPointerException if a null was written, while bankCode stays nullable.
                return Detail(
                    source.readDouble(),
                    source.readString()!!,
                    source.readString(),
                    source.readLong(),
                    source.readInt() != 0,
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeDouble(arrivedAmount)
            writeInt(bonusMinute)
            writeDouble(bonusRate)
            // The count goes first so that createFromParcel knows how many Detail records to read.
            // Each Detail then writes its fields with no type header of its own.
            writeInt(detailList.size)
            detailList.forEach {
                it.writeToParcel(dest, flags)
            }
            // isBonus is taken from the order, not from the Parcel that is the receiver inside
            // apply.
            writeInt(if (this@CumulativeOrder.isBonus) 1 else 0)
            writeDouble(pendingAmount)
            writeDouble(totalLimit)
            writeDouble(waitingAmount)
            writeDouble(withdrawAmount)
        }

    }

    companion object CREATOR : Parcelable.Creator<CumulativeOrder> {
        override fun createFromParcel(source: Parcel): CumulativeOrder {
            return CumulativeOrder(
                source.readDouble(),
                source.readInt(),
                source.readDouble(),
                mutableListOf<Detail>().apply {
                    // For example, a count of 2 reads two consecutive Detail records before the
                    // isBonus int, and a count of 0 yields an empty list.
                    repeat(source.readInt()) {
                        add(Detail.CREATOR.createFromParcel(source))
                    }
                },
                source.readInt() != 0,
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CumulativeOrder?> {
            return arrayOfNulls(size)
        }

    }
}
