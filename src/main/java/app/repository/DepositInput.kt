/*
 * Contract for a deposit input: reset it, pick a recharge way with a digit group item, set or
 * check an amount, validate it, and read an optional DepositDetail.
 */
package app.repository

import com.yh.dbj.bean.DepositDetail
import com.yh.dbj.bean.response.UniversalDigitGroupItem
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import java.math.BigDecimal

interface DepositInput {

    fun reset()

    fun selectRechargeWay(
        rechargeWay: UniversalRechargeWayItem?,
        newSelectItem: UniversalDigitGroupItem?
    )


    fun validate(): Boolean


    fun setAmount(amount: BigDecimal?)


    fun isAmountEntered(): Boolean

    fun getDepositDetail(): DepositDetail?
}
