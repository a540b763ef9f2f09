package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.core.Resource
import app.core.SignalRChatClient
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.R
import com.yh.dbj.bean.chatroom.GiftData
import com.yh.dbj.bean.livedatabus.MessageData
import com.yh.dbj.bean.request.ChatRoomCodeRequest
import com.yh.dbj.bean.request.SendDonateRequest
import com.yh.dbj.bean.request.ShareOrderShareRequest
import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import com.yh.dbj.bean.response.DonateDataResponse
import com.yh.dbj.bean.response.ShareOrderItem
import com.yh.dbj.bean.ui_bean.DonateCacheInfoData
import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The live chatroom of an event, shared by the live-stream screens of one activity (the
 * stream, the full-screen player, the gift and share-order dialogs): the chatroom of the event
 * and the user's rights in it, the messages shown as bullets, gifts and shared bets.
 */
class ChatroomViewModel(
    private val chatroomStreamsRemoteSource: ChatroomStreamsRemoteSource
) : ViewModel() {

    /** The chat hub connection; set by member injection once the view model is built. */
    lateinit var chatroomUtil: SignalRChatClient

    val loading = MutableLiveData<Boolean>()
    val sending = MutableLiveData<Boolean>()
    val isStreamerFavorite = MutableLiveData<Boolean?>()

    /** Whether the user has the chatroom panel switched on. */
    val chatRoomSetting = MutableLiveData<Boolean?>()

    /** Whitelisted accounts see the chatroom even where it is switched off. */
    val whiteList = MutableLiveData<Boolean?>()

    private val chatroomEnabledData = MutableLiveData<Boolean>()
    val chatroomEnabled: LiveData<Boolean> get() = chatroomEnabledData
    fun chatroomEnabled(): LiveData<Boolean> = chatroomEnabledData
    fun setChatroomEnabled(enabled: Boolean) {
        chatroomEnabledData.value = enabled
    }
    fun isChatroomEnabled(): Boolean = chatroomEnabledData.value == true
    fun isChatroomVisible(): Boolean = whiteList.value == true
    fun isChatroomAvailable(): Boolean = whiteList.value == true || isChatroomEnabled()

    private var chatEnabled = false
    private var blocked = false
    private var chatHint = ""
    fun setChatEnabled(enabled: Boolean) {
        chatEnabled = enabled
    }
    fun isChatEnabled(): Boolean = chatEnabled
    fun setBlocked(isBlocked: Boolean) {
        blocked = isBlocked
    }
    fun isBlocked(): Boolean = blocked

    /** Why the user may not speak, as last shown. */
    fun getChatHint(): String = chatHint

    private val systemMessages = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val systemMessageFlow: Flow<String> = systemMessages.asSharedFlow()

    /** Shows a notice of the chatroom (ban, speaking conditions); it is also the chat hint. */
    fun showSystemMessage(message: String) {
        chatHint = message
        systemMessages.tryEmit(message)
    }

    // 弹幕
    private val bulletScreen = MutableLiveData<Boolean>()
    fun showBulletScreen(): MutableLiveData<Boolean> = bulletScreen
    private var messages: List<MessageData> = emptyList()
    fun setMessages(list: List<MessageData>) {
        messages = ArrayList(list)
    }
    fun historyMessages(): List<MessageData> = messages

    // 聊天室
    private val chatroomCodeData = MutableLiveData<ChatroomCodeDataResponses?>()
    val chatroomCode: LiveData<ChatroomCodeDataResponses?> get() = chatroomCodeData
    private var chatroomCodeJob: Job? = null
    private var subscribedCode: String? = null

    /** Asks which chatroom belongs to the event and what the user may do in it. */
    fun initIMChatCode(chatRoomCodeRequest: ChatRoomCodeRequest) {
        chatroomCodeJob = viewModelScope.launch {
            val result = chatroomStreamsRemoteSource.chatroomCode(chatRoomCodeRequest)
            val body = result.data
            if (result.status == Resource.ResourceStatus.SUCCESS && body != null) {
                whiteList.value = body.isWhiteList
                setChatroomEnabled(body.chatroomEnabled)
                setChatEnabled(body.chatEnabled)
                setBlocked(body.isBlack)
            }
            chatroomCodeData.value = body
        }
    }

    /** Moves the hub subscription to the chatroom [initIMChatCode] found. */
    fun initImGroup() {
        val job = chatroomCodeJob
        viewModelScope.launch {
            job?.join()
            val code = chatroomCodeData.value?.chatroomCode ?: return@launch
            if (code == subscribedCode) return@launch
            subscribedCode?.let { chatroomUtil.unSubscribeChatRoom(it) }
            chatroomUtil.subscribeChatRoom(code)
            subscribedCode = code
        }
    }

    // 礼物
    val donateListFlow: Flow<Resource<List<DonateDataResponse>?>> = flow {
        emit(chatroomStreamsRemoteSource.getDonateList())
    }
    private val selectedGift = MutableSharedFlow<GiftData>(replay = 1)
    val selectedGiftFlow: Flow<GiftData> = selectedGift.asSharedFlow()
    fun setSelectedGift(giftData: GiftData) {
        selectedGift.tryEmit(giftData)
    }
    private val donateCacheInfo = MutableSharedFlow<DonateCacheInfoData>(replay = 1)
    fun setDonateCacheInfo(info: DonateCacheInfoData) {
        donateCacheInfo.tryEmit(info)
    }
    fun donateCacheInfoFlow(): Flow<DonateCacheInfoData> = donateCacheInfo.asSharedFlow()

    /** The quantity last chosen in the gift dialog; -1 until one is chosen. */
    var donateQuantity: Int = -1

    /** What the event page does next with the gift panel: 1 after a gift was sent, -1 to retry. */
    var actionType: Int = 0
        private set
    fun setActionType(type: Int) {
        actionType = type
    }

    private var donateVisible = false
    fun setDonateVisible(isVisible: Boolean) {
        donateVisible = isVisible
    }
    fun isDonateVisible(): Boolean = donateVisible

    private val donates = MutableSharedFlow<DonateCacheInfoData>(extraBufferCapacity = 1)
    private val errors = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The gift each sent donation was for. */
    fun donateFlow(): Flow<DonateCacheInfoData> = donates.asSharedFlow()

    /** Messages of failed sends and shares. */
    fun errorFlow(): Flow<String> = errors.asSharedFlow()

    /** Sends a gift to the streamer; [balance] is what the user has, the price must fit in it. */
    fun sendDonate(sendDonateRequest: SendDonateRequest, balance: Double) {
        viewModelScope.launch {
            if (sendDonateRequest.price > balance) {
                errors.emit(AppLifecycleManager.context.getString(R.string.balance_insufficient))
                return@launch
            }
            sending.value = true
            val result = chatroomStreamsRemoteSource.sendDonate(sendDonateRequest)
            sending.value = false
            if (result.status == Resource.ResourceStatus.SUCCESS && result.data == true) {
                donateCacheInfo.replayCache.lastOrNull()?.let { donates.emit(it) }
            } else {
                errors.emit(result.message ?: "")
            }
        }
    }

    // 晒单
    fun getShareOrderList(sourceNumber: Int, chatroomCode: String): Flow<PagingData<ShareOrderItem>> =
        chatroomStreamsRemoteSource.getShareOrderListPaging(sourceNumber, chatroomCode).cachedIn(viewModelScope)

    /** Shares one of the user's bets to the chatroom. */
    fun shareOrder(shareOrderShareRequest: ShareOrderShareRequest) {
        viewModelScope.launch {
            val result = chatroomStreamsRemoteSource.shareOrderShare(shareOrderShareRequest)
            if (result.status != Resource.ResourceStatus.SUCCESS) {
                errors.emit(result.message ?: "")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscribedCode?.let { chatroomUtil.unSubscribeChatRoom(it) }
    }
}
