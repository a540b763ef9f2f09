/*
 * Applies the forgot-password or register screen's result to the login page. On RESULT_OK with a
 * Login extra, it either opens device verification or fills in the credentials and logs in.
 */
package app.account.ui

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.lifecycle.withResumed
import app.dialog.VerifyCodeDialog
import com.yh.dbj.bean.response.Login

/**
 * 处理忘记密码/注册结果
 */
suspend fun LoginFragment.forgetPasswordRegister(result: ActivityResult) {
    // Suspends until the lifecycle reaches RESUMED, so the binding and child fragment manager are
    // used only while the fragment is active.
    lifecycle.withResumed {
        if (result.resultCode == RESULT_OK) {
            binding?.checkImage?.isSelected = false

            val loginInfo = result.data?.getSerializableExtra("login_info") as Login?
            if (loginInfo != null) {
                if (loginInfo.isNeedCheckDevice) {
                    // Show the device verification dialog
                    if (verifyCodeDialog?.isAdded == true) {
                        // Dismissing the previous instance keeps a single verification dialog
                        // attached before the field is replaced.
                        verifyCodeDialog?.dismiss()
                    }
                    // The dialog reports a verified login through loginCallback, which forwards it
                    // to handleLogin.
                    verifyCodeDialog = VerifyCodeDialog(
                        loginInfo.regionCode ?: "",
                        loginInfo.mobile,
                        loginInfo.deviceGuid,
                        loginCallback
                    )
                    verifyCodeDialog?.show(childFragmentManager, "")
                } else {
                    val account = result.data?.getStringExtra("account")
                    val password = result.data?.getStringExtra("password")
                    // Both extras must be non-empty; otherwise nothing is filled in and no login
                    // starts.
                    if (!account.isNullOrEmpty() && !password.isNullOrEmpty()) {
                        binding?.accountEdit?.setText(account)
                        binding?.passwordEdit?.setText(password)
                        handleLogin(loginInfo)
                    }
                }
            }
        }
    }
}
