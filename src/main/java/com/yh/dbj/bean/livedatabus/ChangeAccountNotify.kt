package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

/**
 * 账号变更 通知: the account was changed or upgraded ([changeAccountEnum] 3 and 4 ask the user to
 * manage the account); posted by the hub and, across processes, by a game page's result.
 */
class ChangeAccountNotify(val changeAccountEnum: Int) : LiveEvent, Serializable
