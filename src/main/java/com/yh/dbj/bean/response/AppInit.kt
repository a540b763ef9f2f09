package com.yh.dbj.bean.response

/** What the start loads together: the app's URLs (Initialize/GetInitializeUrl) and customer service. */
data class AppInit(
    val initializeUrl: InitializeUrl,
    val customerService: CustomerService
)
