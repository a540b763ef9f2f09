/*
 * Shows chat room messages in a RecyclerView using three row layouts: system notices, shared bet
 * slips and ordinary chat lines. Lists go in through submitList, which copies each list before
 * ListAdapter diffs it by timestamp. Clickable views in a row are tagged with the item's hash
 * code. Click listeners pass currentList to findItemByTag to get the item back, then either report
 * a masked sender name to onTagNameClickListener or look up a shared bet in
 * SportEventInfoFragment's cached odds and pass the result to onFollowOrderListener. The current
 * user's name, read lazily from SharedPreferencesManager, decides which rows count as the user's
 * own.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.core.BetToastHelper
import app.core.SharedPreferencesManager
import app.core.TextFormatUtil
import app.core.adjustOdds
import app.core.findItemByTag
import app.core.maskMiddle
import app.core.setIntTag

import app.databinding.ChatroomLeftBinding
import app.databinding.ChatroomPostBinding
import databinding.ChatroomSystemBinding

import app.res.R

import com.yh.dbj.bean.chatroom.BetInfoExtra
import com.yh.dbj.bean.livedatabus.MessageData
import com.yh.dbj.bean.request.ob.matches.OddsGroup
import com.yh.dbj.bean.response.ChatroomContentOperation
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.fragment.eventinfo.SportEventInfoFragment

import org.jsoup.Jsoup

/**
 * Takes the odd type used for all odds on shared bet slips and two callbacks. The first receives a
 * masked name or the certified-streamer label plus a streamer flag. The second receives the
 * matched odds entry or null.
 */
class ChatroomAdapter(
    private val mContext: Context,
    private val currentOddType: OddType,//要依據目前oddType顯示賠率
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val onTagNameClickListener: (String,Boolean) -> Unit, // 定義一個接口類型用於回調事件
    private val onFollowOrderListener: (EventOddsInfo?) -> Unit//只有上分享注單需要點擊follow
) : ListAdapter<MessageData, RecyclerView.ViewHolder>(DIFF_DATA_CALLBACK) {

    /**
     * Read once on first use and kept for the adapter's lifetime; it is an empty string when
     * userInfo is null.
     */
    private val myUserName: String by lazy {
        sharedPreferencesManager.userInfo?.signName ?: ""
    }

    companion object {
        /**
         * Lets ListAdapter work out row changes on a background diff instead of a full refresh.
         */
        val DIFF_DATA_CALLBACK = object : DiffUtil.ItemCallback<MessageData>() {
            override fun areItemsTheSame(
                oldItem: MessageData,
                newItem: MessageData
            ): Boolean {
                // Rows are identified by timeStamp alone, so two messages with the same timestamp
                // count as the same item for DiffUtil.
                return oldItem.timeStamp == newItem.timeStamp
            }

            override fun areContentsTheSame(
                oldItem: MessageData,
                newItem: MessageData
            ): Boolean {
                // Relies on MessageData.equals; when it reports a difference for the same item,
                // the row is rebound.
                return oldItem == newItem
            }
        }

        /**
         * 聊天室用的key(用於translation)
         */
        enum class ChatRoomKey(val key: String) {
            /**
             * Each key is compared against the HTML-stripped text of a system display message in
             * ChatroomSystemViewHolder.bind, which swaps it for a localized welcome string.
             */
            AGP_WELCOME_0001("AGP_WELCOME_0001"),
            AGP_WELCOME_0002("AGP_WELCOME_0002"),
            AGP_WELCOME_0003("AGP_WELCOME_0003")
        }
    }

    /**
     * 要注了
     */
    private fun followOrderOnclickListener(): View.OnClickListener =
        View.OnClickListener { view: View ->
            val data = view.findItemByTag(currentList)
            // Nothing happens when the tag matches no item in currentList; messages without
            // betInfoExtra are ignored as well.
            data ?: return@OnClickListener
            data.extraData?.betInfoExtra?.let { betInfoExtra ->
                onFollowOrderListener(getEventOddInfo(betInfoExtra))
            }
        }

    /**
     * 要注了
     */
    private fun getEventOddInfo(betInfoExtra: BetInfoExtra): EventOddsInfo? {
        // selectionId is read by position as platform, market id and selection key.
        val selectionId = betInfoExtra.shareOrderBetParameterInfos.selectionId

        val platFormId = selectionId.first
        val marketId = selectionId.second
        val selectionKey = selectionId.third
        // Scans the cached bet-type containers in order and returns the first odds entry that
        // matches. The result is null when the cache is null, nothing matches, or the platform is
        // not FB, PANDA or GO, and onFollowOrderListener still receives that null.
        SportEventInfoFragment.getCachedBetTypeContainerList()?.let { betTypeContainerList ->
            betTypeContainerList.forEach {
                it.data.forEach { eventOddsInfo ->
                    when (platFormId) {
                        SportPlatform.FB -> {
                            // FB matches when the numeric market line id, turned into text, equals
                            // the market id and the selection id equals the key.
                            if (eventOddsInfo.marketLine.id.toString() == marketId && eventOddsInfo.selection.id == selectionKey) {
                                return eventOddsInfo
                            }
                        }

                        SportPlatform.PANDA -> {
                            val obj = eventOddsInfo.selection.originalSelection
                            // PANDA market lines carry a string id, and the key is compared with
                            // the oid of the original OddsGroup. Entries whose original selection
                            // is of another type never match.
                            if (eventOddsInfo.marketLine.strId == marketId && obj is OddsGroup && obj.oid == selectionKey) {
                                return eventOddsInfo
                            }
                        }

                        SportPlatform.GO -> {
                            // GO ignores the market id and matches by selection id alone, so the
                            // first entry with that id across all containers is returned.
                            if (eventOddsInfo.selection.id == selectionKey) {
                                return eventOddsInfo
                            }
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * 是否是上傳分享注單
     * true-是,false-不是
     */
    private fun isShareOrderMsg(item: MessageData): Boolean =
        item.extraData?.betInfoExtra != null

    /**
     * 暱稱中間會變成*號
     */
    private fun setAnonymousName(view: TextView, signName: String) {
        // The certified-streamer label is shown as it is, with no masking and no trailing colon.
        if (signName == mContext.getString(R.string.certified_streamer)) {//主播會顯示認證主播,不展示名字
            view.text = signName
            return
        }
        val nameLength = signName.length
        // Example: "abcdef" becomes "ab***ef:" and "abc" becomes "ab***:". A name with one
        // character or none leaves the view's text as the caller set it.
        if (nameLength >= 4) {
            val firstTwoChars = signName.substring(0, 2)
            val lastTwoChars = signName.substring(nameLength - 2, nameLength)
            view.text =
                "$firstTwoChars***$lastTwoChars:"  // 用 *** 替代中间部分
        } else if (nameLength >= 2) {
            val firstTwoChars = signName.substring(0, 2)
            view.text = "$firstTwoChars***:"  // 用 *** 替代中间部分
        }
    }

    /**
     * Shared by the nickname and streamer views of chat rows. It resolves the message at click
     * time, so one listener stays valid across rebinding.
     */
    private fun tagNameOnclickListener(): View.OnClickListener =
        View.OnClickListener { view: View ->
            val messageData = view.findItemByTag(currentList)
            messageData ?: return@OnClickListener
            val extraData = messageData.extraData
            val oriSignName = messageData.nickName
            val oriSignNameLength = oriSignName?.length
            val streamer = extraData?.isStreamer ?: false
            val myUserName = myUserName
            // Tapping your own message does nothing: the callback fires only when the current
            // user's name equals neither nickName nor signName.
            if (myUserName != messageData.nickName
                && myUserName != messageData.signName
            ) {
                // A null nickName gives no callback. Masking follows setAnonymousName without the
                // colon, but short names still get stars: "ab" gives "ab***", "a" gives "a***" and
                // an empty name gives "***".
                oriSignNameLength?.let { nameLength ->
                    var wrapNickName = if (nameLength >= 4) {
                        val firstTwoChars = oriSignName.substring(0, 2)
                        val lastTwoChars = oriSignName.substring(nameLength - 2, nameLength)
                        "$firstTwoChars***$lastTwoChars"  // 用 *** 替代中间部分
                    } else {
                        val firstTwoChars = oriSignName.take(2)
                        "$firstTwoChars***"  // 用 *** 替代中间部分
                    }
                    // Streamers are reported by the certified-streamer label instead of a masked
                    // name, and the flag passed along tells the receiver which case applies.
                    if (streamer) {//如果是主播props顯示使用認證主播
                        wrapNickName = mContext.getString(R.string.certified_streamer)
                    }
                    onTagNameClickListener(wrapNickName,streamer)
                }
            }
        }

    /**
     * Layout resource ids double as view types, so onCreateViewHolder switches on the same three
     * ids. System block and display operations are checked first. After that, messages with
     * betInfoExtra become bet slips and the rest are plain chat rows. The -1 for a missing item
     * matches no branch in onCreateViewHolder, which then throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: return -1
        return if (item.content.operation == ChatroomContentOperation.SystemBlockMessage.type
            || item.content.operation == ChatroomContentOperation.SystemDisplayMessage.type
        ) {
            R.layout.chatroom_system
        } else {
            if (isShareOrderMsg(item)) {
                R.layout.chatroom_post
            } else {
                R.layout.chatroom_left
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        item ?: return
        // onCreateViewHolder builds only these three holder types, so each created holder has a
        // bind case here.
        when (holder) {
            is ChatroomLeftViewHolder -> holder.bind(item)
            is ChatroomPostViewHolder -> holder.bind(item)
            is ChatroomSystemViewHolder -> holder.bind(item)
            else -> error("no ViewHolder")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // A fresh click listener is made for each holder. It reads the item from the view's tag at
        // click time, so it needs no rebinding when the holder shows another message.
        val holder = when (viewType) {
            R.layout.chatroom_left -> {
                ChatroomLeftViewHolder(
                    ChatroomLeftBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    tagNameOnclickListener()
                )
            }

            R.layout.chatroom_post -> {
                ChatroomPostViewHolder(
                    ChatroomPostBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    followOrderOnclickListener()
                )
            }

            R.layout.chatroom_system -> {
                ChatroomSystemViewHolder(
                    ChatroomSystemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> error("Not match any type")
        }
        return holder
    }

    // 複製一份新的列表後再提交
    override fun submitList(list: List<MessageData>?) {
        // ListAdapter ignores a list instance it already holds, so the copy lets callers change
        // and resubmit their own list and still get a diff.
        super.submitList(list?.toMutableList())
    }

    inner class ChatroomLeftViewHolder(
        private val binding: ChatroomLeftBinding,
        tagNameOnClickListener: View.OnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {//語音點(streamerLayout)和文字點(nicknameTextView)都要觸發
            binding.nicknameTextView.setOnClickListener(tagNameOnClickListener)
            binding.streamerLayout.setOnClickListener(tagNameOnClickListener)
        }

        /**
         * 訊息打上tag顯示設定
         */
        private fun setNameAndTagColor(
            tagName: String?,
            textColor: Int,
            tagColor: Int,
            messageItem: MessageData
        ) {
            // With a non-empty tag the text reads "@tag " in the tag colour, followed by the
            // HTML-decoded content. The span covers only the tag part, from start to the builder
            // length right after that append. A null or empty tag goes to the plain branch.
            if (tagName?.isNotEmpty() == true) {
                binding.messageTextView.run {

                    val builder = android.text.SpannableStringBuilder()
                    val tagColorInt =
                        this@ChatroomLeftViewHolder.binding.root.resources.getColor(
                            tagColor,
                            null
                        ) // 用自己的 tag
                    val colorSpan = ForegroundColorSpan(tagColorInt)
                    val start = builder.length
                    builder.append("@$tagName ")
                    builder.setSpan(
                        colorSpan,
                        start,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 2. 接著加內容
                    builder.append(messageItem.content.text?.let { TextFormatUtil.decodeHtmlEntities(it) })
                    // The styled text is copied into an immutable SpannedString before it is
                    // handed to the TextView.
                    this.text = android.text.SpannedString(builder)

                    // 3. 設定訊息文字顏色
                    binding.messageTextView.setTextColor(
                        this@ChatroomLeftViewHolder.binding.root.resources.getColor(
                            textColor,
                            null
                        )
                    )
                }
            } else {
                binding.messageTextView.setTextColor(
                    this@ChatroomLeftViewHolder.binding.root.resources.getColor(
                        textColor,
                        null
                    )
                )
                // A null content text sets null, which TextView shows as empty.
                binding.messageTextView.text =
                    messageItem.content.text?.let { TextFormatUtil.decodeHtmlEntities(it) }
            }
        }

        fun bind(item: MessageData) = binding.run {
            // The raw nickname is set first because setAnonymousName leaves names shorter than two
            // characters untouched.
            item.nickName?.let {
                nicknameTextView.text = it
                this@ChatroomAdapter.setAnonymousName(nicknameTextView, it)
            }//nickname
            // Both clickable views are tagged on every bind, so the shared listener finds the
            // message now shown rather than an earlier one.
            nicknameTextView.setIntTag(item.hashCode())
            streamerLayout.setIntTag(item.hashCode())
            item.extraData?.let {

                val tagName = it.tagName
                val vip = it.vip
                val isStreamer = it.isStreamer

                // Streamers show the streamer layout in place of the nickname and VIP badge. Their
                // message text is white, while other users get text_color1; the tag is yellow_deep
                // in both cases.
                streamerLayout.visibility = if (isStreamer) View.VISIBLE else View.GONE
                nicknameTextView.visibility = if (isStreamer) View.GONE else View.VISIBLE
                rankLayout.visibility = if (isStreamer) View.GONE else View.VISIBLE
                when (isStreamer) {
                    true -> {
                        setNameAndTagColor(
                            tagName,
                            R.color.white,
                            R.color.yellow_deep,
                            item
                        )
                    }

                    false -> {
                        setNameAndTagColor(
                            tagName,
                            R.color.text_color1,
                            R.color.yellow_deep,
                            item
                        )
                    }
                }
                // Runs after setNameAndTagColor so it overrides the colour that call just applied.
                if (item.content.operation == ChatroomContentOperation.DonateMessage.type) {//只有donate訊息全部白色
                    binding.messageTextView.setTextColor(
                        this@ChatroomLeftViewHolder.binding.root.resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                }

                // Only level 10 gets its own border; any other value, including 0 or values above
                // 10, uses the 1–9 border.
                val vipBgRes = if (vip == 10) {//等級設置
                    R.drawable.shape_stroke_vip10
                } else {
                    R.drawable.shape_stroke_vip1_9
                }
                rankLayout.setBackgroundResource(vipBgRes)
                vipTextView.text = vip.toString()
            } ?: run {
                streamerLayout.visibility = View.GONE
                nicknameTextView.visibility = View.VISIBLE
                rankLayout.visibility = View.GONE
                setNameAndTagColor(
                    null,
                    R.color.text_color1,
                    R.color.yellow_deep,
                    item
                )
            }
        }
    }

    inner class ChatroomPostViewHolder(
        private val binding: ChatroomPostBinding,
        followOrderOnClickListener: View.OnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.documentary.setOnClickListener(followOrderOnClickListener)//也可以直接點注單
        }

        fun bind(item: MessageData) = binding.run {//分享注單
            item.extraData?.let {
                // Rows without betInfoExtra are left as they were; getItemViewType routes only
                // messages with betInfoExtra here anyway.
                if (it.betInfoExtra != null) {
                    // The tag lets followOrderOnclickListener find this message when the slip is
                    // tapped.
                    documentary.setIntTag(item.hashCode())
                    val vip = it.vip
                    val currentSignName = this@ChatroomAdapter.myUserName
                    // Names are compared with spaces removed, so "Tom Lee" and "TomLee" count as
                    // equal. A null signName never counts as your own message.
                    val isMyMessage = currentSignName.replace(
                        " ",
                        "",
                        true
                    ) == item.signName?.let { shareName ->
                        shareName.replace(
                            " ",
                            "",
                            true
                        )
                    }
                    // Your own slips hide the follow button and action area and show the my-name
                    // label instead of the masked name. Streamers hide both name labels.
                    userAction.visibility = if (isMyMessage) View.GONE else View.VISIBLE
                    documentary.visibility = if (isMyMessage) View.GONE else View.VISIBLE
                    userName.visibility = if (!isMyMessage && !it.isStreamer) View.VISIBLE else View.GONE
                    myName.visibility = if (isMyMessage && !it.isStreamer) View.VISIBLE else View.GONE
                    tvVip.visibility = View.VISIBLE
                    if (myName.visibility == View.VISIBLE) {
                        myName.text = root.context.getString(R.string.my_name)
                        tvVip.visibility = View.GONE
                    }
                    if (it.isStreamer) {//主播要顯示認證字樣
                        tvVip.text = binding.root.resources.getString(R.string.certified_streamer)
                        tvVip.backgroundTintList =
                            binding.root.resources.getColorStateList(R.color.white, null)
                        tvVip.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_streamer,
                            0,
                            0,
                            0
                        )
                        // A streamer's slip shows the action area even when it is your own.
                        userAction.visibility = View.VISIBLE
                    } else {
                        tvVip.text = vip.toString()
                        tvVip.backgroundTintList = null
                        val vipBgRes = if (vip == 10) {//等級設置
                            R.drawable.shape_stroke_vip10
                        } else {
                            R.drawable.shape_stroke_vip1_9
                        }
                        tvVip.setBackgroundResource(vipBgRes)
                        tvVip.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_vip_star,
                            0,
                            0,
                            0
                        )
                        // The raw signName is set first so names shorter than two characters still
                        // appear, unmasked.
                        userName.text = item.signName
                        item.signName?.let { signName ->
                            this@ChatroomAdapter.setAnonymousName(
                                userName,
                                signName
                            )
                        }
                    }
                    val betInfoExtra = it.betInfoExtra
                    leagueName.text = betInfoExtra.betInfos.leagueName
                    homeAwayTeamName.text = betInfoExtra.betInfos.homeAwayTeamName
                    marketType.text =
                        "${betInfoExtra.betInfos.marketType} ${betInfoExtra.betInfos.playTypeName}"
                    betItemType.text =
                        betInfoExtra.betInfos.betItemType

                    // Odds use the odd type fixed when the adapter was built, so a different odd
                    // type needs a new adapter.
                    val oddsStr = currentOddType.adjustOdds(betInfoExtra.betInfos)
                    oddsText.text = "@${BetToastHelper.formatAmount(oddsStr)}"

                    // Amounts ending in k or K are shown as received. Others have their commas
                    // removed and are parsed before formatting, so "1,234.5" becomes 1234.5. Text
                    // that is still not a number throws NumberFormatException.
                    val betMoneyStr =
                        if (betInfoExtra.betInfos.betMoney.endsWith("k", true)) {
                            betInfoExtra.betInfos.betMoney//"1.2K" // 已經是 k 為單位
                        } else {
                            val moneyNum =
                                betInfoExtra.betInfos.betMoney.replace(",", "")
                                    .toDouble()
                            BetToastHelper.formatAmount(moneyNum)
                        }
                    val winMoneyStr =
                        if (betInfoExtra.betInfos.winMoney.endsWith("k", true)) {
                            betInfoExtra.betInfos.winMoney
                        } else {
                            val winNum =
                                betInfoExtra.betInfos.winMoney.replace(",", "")
                                    .toDouble()
                            BetToastHelper.formatAmount(winNum)
                        }
                    betMoney.text = "${betMoneyStr}"
                    winMoney.text = "${winMoneyStr}"
                }
            }
        }
    }

    inner class ChatroomSystemViewHolder(
        private val binding: ChatroomSystemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MessageData) = binding.run {
            // Jsoup strips the HTML so the plain text can be compared with ChatRoomKey values and
            // the block tag.
            val rawMessage = Jsoup.parse(item.content.text).text()
            println("越南文: ${rawMessage}")
            if (item.content.operation == ChatroomContentOperation.SystemBlockMessage.type) {
                // Block messages are shown with every occurrence of the localized system block tag
                // removed.
                messageTextView.text = rawMessage.replace(
                    root.context.getString(R.string.system_block_tag),
                    ""
                )
            } else {
                // Display messages are filled in only when nickName is present. The third welcome
                // string takes no name, and any text that is not a known key is shown as the plain
                // text.
                item.nickName?.let { name ->
                    val wrapNickName = "$name".maskMiddle()
                    when (rawMessage) {
                        ChatRoomKey.AGP_WELCOME_0001.key -> {
                            messageTextView.text =
                                root.resources.getString(R.string.chat_welcome_1, wrapNickName)
                        }

                        ChatRoomKey.AGP_WELCOME_0002.key -> {
                            messageTextView.text =
                                root.resources.getString(R.string.chat_welcome_2, wrapNickName)
                        }

                        ChatRoomKey.AGP_WELCOME_0003.key -> {
                            messageTextView.text =
                                root.resources.getString(R.string.chat_welcome_3)
                        }

                        else -> messageTextView.text = rawMessage
                    }
                }
            }
        }
    }
}
