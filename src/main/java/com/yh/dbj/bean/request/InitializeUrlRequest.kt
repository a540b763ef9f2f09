package com.yh.dbj.bean.request

/**
 * Body of the start-up address request and of the download tally: the agent code the app was
 * installed with ("" when none).
 */
data class InitializeUrlRequest(
    var agentCode: String,
    var merchantCode: String = "TY"
)
