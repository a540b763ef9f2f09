/*
 * Models a withdrawal configuration made of a normal mode, up to three fast-card configs and two
 * digital configs, read from JSON through Gson field names and passed between Android components
 * as Parcelable. Each nested config writes its fields to a Parcel in a fixed order, and its Parcel
 * constructor reads them back in that same order, so the two sides must always change together.
 * Nullable members and lists are written as an int flag (0 absent, 1 present), and lists then
 * write their size and elements. getUniversalWithdrawWayItem turns the V2, V3 and digital configs
 * into UniversalWithdrawWayItem entries, and skips any that are closed or blacklisted.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import res.R

/**
 * Parcel layout: normalConfig, then a flag and fastCardConfig, a flag and fastCardV2Config, a flag
 * and fastCardV3Config, then digitalConfig with no flag, then a flag and digital68Config.
 * CREATOR.createFromParcel reads them back in exactly this order. fastCardV2Config and
 * fastCardV3Config are var, so they can be reassigned after parsing.
 */
data class WithdrawConfig(
    val normalConfig: NormalConfig,
    val fastCardConfig: FastWithdrawalConfig?,
    var fastCardV2Config: FastWithdrawalConfig?,
    var fastCardV3Config: FastWithdrawalConfig?,
    val digitalConfig: DigitalConfig,
    val digital68Config: DigitalConfig?,
) : Parcelable {
    /**
     * Written and read as 13 values. getUniversalWithdrawWayItem never turns this config into a
     * list item.
     */
    data class NormalConfig( // 正常提现方式
        val isOpen: Boolean,
        val isRecommend: Boolean,
        val feeRatio: Double,
        val minAmount: Double,
        val maxAmount: Double,
        val minFee: Double,
        val maxFee: Double,
        val freeFrequency: Int,
        val usedFrequency: Int,
        val totalNumber: Int,
        val currentNumber: Int,
        val isModeMaintain: Boolean,
        val remainingWithdrawAmount: Double,
    ) :
        Parcelable {
        /**
         * Reads the 13 values in the order writeToParcel writes them. Any nonzero int becomes
         * true, so a 1 written for a boolean reads back as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readDouble(),
        )

        /**
         * Booleans are stored as 1 or 0 ints. Inserting or reordering a line here without the same
         * change in the constructor shifts every value read after it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isOpen) 1 else 0)
            parcel.writeInt(if (isRecommend) 1 else 0)
            parcel.writeDouble(feeRatio)
            parcel.writeDouble(minAmount)
            parcel.writeDouble(maxAmount)
            parcel.writeDouble(minFee)
            parcel.writeDouble(maxFee)
            parcel.writeInt(freeFrequency)
            parcel.writeInt(usedFrequency)
            parcel.writeInt(totalNumber)
            parcel.writeInt(currentNumber)
            parcel.writeInt(if (isModeMaintain) 1 else 0)
            parcel.writeDouble(remainingWithdrawAmount)
        }

        /**
         * 0 means the parcel holds no file descriptors or other special objects.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NormalConfig> = object : Parcelable.Creator<NormalConfig> {
                override fun createFromParcel(parcel: Parcel): NormalConfig {
                    return NormalConfig(parcel)
                }

                // Required by Parcelable.Creator. Slots are filled later by the caller.
                override fun newArray(size: Int): Array<NormalConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Shared by fastCardConfig, fastCardV2Config and fastCardV3Config. The underscore fields hold
     * the raw Gson values, which may be null, and they have non-null getters below.
     */
    data class FastWithdrawalConfig(
        val withdrawType: Int,
        val isRecommend: Boolean,
        val isOpen: Boolean,
        val presentsRate: Double,
        val presentsCountdown: String?,
        @SerializedName("modeName") val _modeName: String?,
        val limit: Int,
        val isBlack: Boolean,
        @SerializedName("amountFixedParameter") val _amountFixedParameter: List<Double>?,
        val minAmount: Double,
        val maxAmount: Double,
        val isModeMaintain: Boolean,
        val totalNumber: Int,
        val currentNumber: Int,
        val remainingWithdrawAmount: Double,
        @SerializedName("transferTypeAmountInfos")
        val transferTypeAmountInfoList: List<TransferTypeAmountInfo>?,
        @SerializedName("transferTypeInfos") val transferTypeInfoList: List<TransferTypeInfo>?,
    ) :
        Parcelable {
        /**
         * Each nullable list is read as a flag int, then, if the flag is nonzero, a count and that
         * many elements. For example, [100.0, 200.0] arrives as 1, 2, 100.0, 200.0. A null list
         * arrives as a single 0 and reads back as null. An empty list arrives as 1, 0 and reads
         * back as an empty list, not null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt().takeIf { it != 0 }?.let {
                // MutableList(n) runs its initializer n times in index order, so consecutive
                // doubles fill the list in the order they were written.
                MutableList(parcel.readInt()) { parcel.readDouble() }
            },
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt().takeIf { it != 0 }?.let {
                // Each element comes from the nested CREATOR, which reads that element's four
                // fields before the next element starts.
                MutableList(parcel.readInt()) { TransferTypeAmountInfo.CREATOR.createFromParcel(parcel) }
            },
            parcel.readInt().takeIf { it != 0 }?.let {
                MutableList(parcel.readInt()) { TransferTypeInfo.CREATOR.createFromParcel(parcel) }
            },
        )

        /**
         * A null raw value gives a new empty list on every access, so additions to the returned
         * list are not kept.
         */
        val amountFixedParameter get() = _amountFixedParameter ?: mutableListOf()
        /**
         * Returns the empty string when the JSON omitted modeName.
         */
        val modeName get() = _modeName ?: ""
        /**
         * The raw _modeName is written rather than modeName, so a null name stays null after the
         * round trip. writeString and readString both accept null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(withdrawType)
            parcel.writeInt(if (isRecommend) 1 else 0)
            parcel.writeInt(if (isOpen) 1 else 0)
            parcel.writeDouble(presentsRate)
            parcel.writeString(presentsCountdown)
            parcel.writeString(_modeName)
            parcel.writeInt(limit)
            parcel.writeInt(if (isBlack) 1 else 0)
            // run returns the Unit from forEach, which is non-null, so the elvis branch writes the
            // 0 flag only when _amountFixedParameter itself is null.
            parcel.let {
                _amountFixedParameter?.run {
                    it.writeInt(1)
                    it.writeInt(size)
                    forEach { ele ->
                        it.writeDouble(ele)
                    }
                } ?: it.writeInt(0)
            }
            parcel.writeDouble(minAmount)
            parcel.writeDouble(maxAmount)
            parcel.writeInt(if (isModeMaintain) 1 else 0)
            parcel.writeInt(totalNumber)
            parcel.writeInt(currentNumber)
            parcel.writeDouble(remainingWithdrawAmount)
            parcel.let {
                // Each element writes itself through its own writeToParcel, which is the layout
                // TransferTypeAmountInfo.CREATOR reads back.
                transferTypeAmountInfoList?.run {
                    it.writeInt(1)
                    it.writeInt(size)
                    forEach { ele ->
                        ele.writeToParcel(it, flags)
                    }
                } ?: it.writeInt(0)
            }
            // This list is the last thing written, which matches its position as the last argument
            // of the Parcel constructor.
            parcel.let {
                transferTypeInfoList?.run {
                    it.writeInt(1)
                    it.writeInt(size)
                    forEach { ele ->
                        ele.writeToParcel(it, flags)
                    }
                } ?: it.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FastWithdrawalConfig> = object : Parcelable.Creator<FastWithdrawalConfig> {
                override fun createFromParcel(parcel: Parcel): FastWithdrawalConfig {
                    return FastWithdrawalConfig(parcel)
                }

                override fun newArray(size: Int): Array<FastWithdrawalConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Used for both digitalConfig and digital68Config. It is written and read as 18 values.
     * _digitalName and isModeMaintain are var, so they can be changed after parsing.
     */
    data class DigitalConfig(
        val withdrawType: Int,
        val usedFrequency: Int,
        val currentNumber: Int,
        val usdtExchangeRate: Double,
        val isOpen: Boolean,
        val isRecommend: Boolean,
        val presentsRate: Double,
        val withdrawalTimes: Int,
        val maxAmount: Double,
        val minAmount: Double,
        val feeRatio: Double,
        val withdrawalLimit: Double,
        val freeFrequency: Int,
        val maxFee: Double,
        val minFee: Double,
        @SerializedName("digitalName") var _digitalName: String?,
        var isModeMaintain: Boolean,
        val remainingWithdrawAmount: Double,
    ) :
        Parcelable {
        /**
         * maxAmount is read before minAmount, mirroring writeToParcel, even though the primary
         * constructor declares them in that same order. Keep this pair aligned if either side is
         * reordered.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readDouble(),
        )

        /**
         * Returns the empty string when digitalName is null.
         */
        val digitalName get() = _digitalName ?: ""
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(withdrawType)
            parcel.writeInt(usedFrequency)
            parcel.writeInt(currentNumber)
            parcel.writeDouble(usdtExchangeRate)
            parcel.writeInt(if (isOpen) 1 else 0)
            parcel.writeInt(if (isRecommend) 1 else 0)
            parcel.writeDouble(presentsRate)
            parcel.writeInt(withdrawalTimes)
            parcel.writeDouble(maxAmount)
            parcel.writeDouble(minAmount)
            parcel.writeDouble(feeRatio)
            parcel.writeDouble(withdrawalLimit)
            parcel.writeInt(freeFrequency)
            parcel.writeDouble(maxFee)
            parcel.writeDouble(minFee)
            parcel.writeString(_digitalName)
            parcel.writeInt(if (isModeMaintain) 1 else 0)
            parcel.writeDouble(remainingWithdrawAmount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * getUniversalWithdrawWayItem passes the literal values 4 and 6 as the first argument
             * for the digitalConfig and digital68Config items, which are the same values as these
             * constants.
             */
            const val WITHDRAW_TYPE_USDT = 4
            const val WITHDRAW_TYPE_68C = 6

            @JvmField
            val CREATOR: Parcelable.Creator<DigitalConfig> = object : Parcelable.Creator<DigitalConfig> {
                override fun createFromParcel(parcel: Parcel): DigitalConfig {
                    return DigitalConfig(parcel)
                }

                override fun newArray(size: Int): Array<DigitalConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * transferType is compared against 0, 1 and 2, the values of the TRANSFER_TYPE_* constants on
     * WithdrawConfig.
     */
    data class TransferTypeInfo(
        val transferType: Int,
        val isOpen: Boolean,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(transferType)
            parcel.writeInt(if (isOpen) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TransferTypeInfo> = object : Parcelable.Creator<TransferTypeInfo> {
                override fun createFromParcel(parcel: Parcel): TransferTypeInfo {
                    return TransferTypeInfo(parcel)
                }

                override fun newArray(size: Int): Array<TransferTypeInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Remaps the type before wrapping it. 0 (TRANSFER_TYPE_BANK) becomes 3, while 1 and 2 pass
         * through unchanged. Any other value, for example 5, becomes 0.
         */
        fun getUniversalTransferTypeInfo() = UniversalWithdrawWayItem.UniversalTransferTypeInfo(
            when (transferType) {
                0 -> 3
                1 -> 1
                2 -> 2
                else -> 0
            },
            isOpen
        )
    }

    /**
     * Holds one transfer type's open flag and amount range. It uses the same four-field Parcel
     * layout in both directions.
     */
    data class TransferTypeAmountInfo(
        val transferType: Int,
        val isOpen: Boolean,
        val minAmount: Double,
        val maxAmount: Double,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readDouble(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(transferType)
            parcel.writeInt(if (isOpen) 1 else 0)
            parcel.writeDouble(minAmount)
            parcel.writeDouble(maxAmount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TransferTypeAmountInfo> =
                object : Parcelable.Creator<TransferTypeAmountInfo> {
                    override fun createFromParcel(parcel: Parcel): TransferTypeAmountInfo {
                        return TransferTypeAmountInfo(parcel)
                    }

                    override fun newArray(size: Int): Array<TransferTypeAmountInfo?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Uses the same 0→3, 1→1, 2→2, else→0 remap as getUniversalTransferTypeInfo. It passes
         * maxAmount before minAmount and null for the remaining slots.
         */
        fun getUniversalTransferTypeAmountInfo() =
            UniversalWithdrawWayItem.UniversalTransferTypeAmountInfo(
                when (transferType) {
                    0 -> 3
                    1 -> 1
                    2 -> 2
                    else -> 0
                }, null, isOpen, maxAmount, minAmount, null, null, null
            )
    }

    /**
     * Must mirror CREATOR.createFromParcel, which reads these sections in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        normalConfig.writeToParcel(parcel, flags)
        parcel.let {
            if (fastCardConfig == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // fastCardConfig is a val, so the null check smart-casts it. fastCardV2Config and
                // fastCardV3Config are vars, so they still need ?. after their checks.
                fastCardConfig.writeToParcel(it, flags)
            }
        }
        parcel.let {
            if (fastCardV2Config == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                fastCardV2Config?.writeToParcel(it, flags)
            }
        }
        parcel.let {
            if (fastCardV3Config == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                fastCardV3Config?.writeToParcel(it, flags)
            }
        }
        // digitalConfig is non-null, so it is written without a presence flag. Its fields directly
        // follow the V3 section.
        digitalConfig.writeToParcel(parcel, flags)
        parcel.let {
            if (digital68Config == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                digital68Config.writeToParcel(it, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawConfig> = object : Parcelable.Creator<WithdrawConfig> {
            // Each optional section is read as a presence flag followed, when the flag is nonzero,
            // by the config itself. The read order matches writeToParcel.
            override fun createFromParcel(parcel: Parcel): WithdrawConfig {
                return WithdrawConfig(
                    NormalConfig(parcel),
                    parcel.run {
                        // A 0 flag means the writer stored nothing more for this slot, so no
                        // config bytes are consumed.
                        if (readInt() == 0) {
                            return@run null
                        }
                        FastWithdrawalConfig(parcel)
                    },
                    parcel.run {
                        if (readInt() == 0) {
                            return@run null
                        }
                        FastWithdrawalConfig(parcel)
                    },
                    parcel.run {
                        if (readInt() == 0) {
                            return@run null
                        }
                        FastWithdrawalConfig(parcel)
                    },
                    DigitalConfig.CREATOR.createFromParcel(parcel),
                    parcel.run {
                        if (readInt() == 0) {
                            return@run null
                        }
                        // Going through CREATOR calls the same Parcel constructor used for
                        // digitalConfig.
                        DigitalConfig.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<WithdrawConfig?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * These are the values that TransferTypeInfo and TransferTypeAmountInfo compare
         * transferType against.
         */
        const val TRANSFER_TYPE_BANK = 0
        const val TRANSFER_TYPE_ZFB = 1
        const val TRANSFER_TYPE_WX = 2
        /**
         * Item codes used in getUniversalWithdrawWayItem: OLD_JSQK for the V2 item, OLD_WYQK for
         * the V3 item and OLD_68C for the digital68Config item. The USDT item uses the literal
         * "USDT".
         */
        const val PAY_TYPE_CODE_OLD_JSQK = "OLD_JSQK"
        const val PAY_TYPE_CODE_OLD_WYQK = "OLD_WYQK"
        const val PAY_TYPE_CODE_NEW_KJTK = "KJTK"
        const val PAY_TYPE_CODE_OLD_68C = "OLD_68C"
    }

    /**
     * Items are added in this order: fast-card V2, fast-card V3, digitalConfig, digital68Config.
     * V2 and V3 are skipped when they are closed or isBlack, and digital68Config is skipped when
     * it is closed. digitalConfig is added without any open check. normalConfig and fastCardConfig
     * never produce items here.
     */
    fun getUniversalWithdrawWayItem() = UniversalWithdrawWayItemList().apply {
        fastCardV2Config?.let {
            if (!it.isOpen || it.isBlack) return@let
            // Stays 0.0 unless presentsCountdown splits on "|" into at least three parts, the
            // first part reads as true (case-insensitive), and the third part parses as a double.
            // For example, "true|x|12.5" gives 12.5, and "false|x|12.5" gives 0.0. "true|x|abc"
            // throws NumberFormatException, which the empty catch swallows, leaving 0.0.
            var presentsCountDown: Double = 0.0
            try {
                // 格式: "是否启用|...|数值"
                presentsCountDown = it.presentsCountdown?.split("|")
                    ?.takeIf { ele -> ele.size >= 3 && ele[0].toBoolean() }?.let { ele -> ele[2].toDouble() }
                    ?: 0.0
            } catch (_: Exception) {
            }
            // The V2 item passes the parsed countdown value and true in the slots where the V3
            // item passes presentsRate and false. It also passes the raw _modeName, so a null name
            // stays null in the item.
            add(
                UniversalWithdrawWayItem(
                    3,
                    null,
                    presentsCountDown,
                    true,
                    1,
                    it.currentNumber,
                    0.0,
                    R.drawable.ic_withdraw_jsqk,
                    null,
                    it.isModeMaintain,
                    it.isRecommend,
                    it.minAmount,
                    PAY_TYPE_CODE_OLD_JSQK,
                    it._modeName,
                    null,
                    null,
                    it.remainingWithdrawAmount,
                    it.amountFixedParameter,
                    it.transferTypeAmountInfoList?.map { ele -> ele.getUniversalTransferTypeAmountInfo() },
                    it.transferTypeInfoList?.map { ele -> ele.getUniversalTransferTypeInfo() },
                    null,
                    it.totalNumber,
                    null
                )
            )
        }
        fastCardV3Config?.let {
            if (!it.isOpen || it.isBlack) return@let
            // Built like the V2 item, but with presentsRate in place of the countdown value, the
            // wyqk icon and the OLD_WYQK code.
            add(
                UniversalWithdrawWayItem(
                    3,
                    null,
                    it.presentsRate,
                    false,
                    1,
                    it.currentNumber,
                    0.0,
                    R.drawable.ic_withdraw_wyqk,
                    null,
                    it.isModeMaintain,
                    it.isRecommend,
                    it.minAmount,
                    PAY_TYPE_CODE_OLD_WYQK,
                    it._modeName,
                    null,
                    null,
                    it.remainingWithdrawAmount,
                    it.amountFixedParameter,
                    it.transferTypeAmountInfoList?.map { ele -> ele.getUniversalTransferTypeAmountInfo() },
                    it.transferTypeInfoList?.map { ele -> ele.getUniversalTransferTypeInfo() },
                    null,
                    it.totalNumber,
                    null
                )
            )
        }
        // 加密货币USDT
        digitalConfig.run {
            // Inside run the receiver is the DigitalConfig, so this@apply is needed to add the
            // item to the list being built. Unlabelled fields such as presentsRate and
            // currentNumber resolve to digitalConfig.
            this@apply.add(
                UniversalWithdrawWayItem(
                    4,
                    null,
                    presentsRate,
                    false,
                    2,
                    currentNumber,
                    usdtExchangeRate,
                    R.drawable.ic_withdraw_usdt,
                    null,
                    isModeMaintain,
                    isRecommend,
                    minAmount,
                    "USDT",
                    _digitalName,
                    null,
                    null,
                    remainingWithdrawAmount,
                    null,
                    null,
                    null,
                    null,
                    withdrawalTimes,
                    withdrawType
                )
            )
        }
        // Like the USDT item but with 6 as the first argument, the 68c icon and
        // PAY_TYPE_CODE_OLD_68C. It is added only when the config exists and isOpen is true.
        digital68Config?.run {
            // return@run leaves only this block, so the apply lambda still finishes and the list
            // built so far is returned.
            if (!isOpen) return@run
            this@apply.add(
                UniversalWithdrawWayItem(
                    6,
                    null,
                    presentsRate,
                    false,
                    2,
                    currentNumber,
                    usdtExchangeRate,
                    R.drawable.ic_withdraw_68c,
                    null,
                    isModeMaintain,
                    isRecommend,
                    minAmount,
                    PAY_TYPE_CODE_OLD_68C,
                    _digitalName,
                    null,
                    null,
                    remainingWithdrawAmount,
                    null,
                    null,
                    null,
                    null,
                    withdrawalTimes,
                    withdrawType
                )
            )
        }
    }
}
