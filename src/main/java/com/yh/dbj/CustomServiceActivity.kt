package com.yh.dbj

import android.content.Context
import android.content.Intent

/**
 * The customer-service chat under the name the screens start it by: the web page of
 * WebViewCustomServiceActivity. type "0" general help; "1" about a deposit, with its encrypted order.
 */
class CustomServiceActivity : WebViewCustomServiceActivity() {

    companion object {
        fun createIntent(context: Context, type: String, encrypt: String? = null): Intent =
            Intent(context, CustomServiceActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
                if (encrypt != null) putExtra(KEY_ENCRYPT, encrypt)
            }

        fun newIntent(context: Context, type: String, encrypt: String? = null): Intent = createIntent(context, type, encrypt)
    }
}
