/*
 * Shows a centred card with the login's sign name, device model, shortened device id, IP, OS
 * version, app version and a platform name, and lets the user copy these as labelled text. The IP
 * travels in the arguments bundle and is read back through the ip property. The platform name
 * arrives later from the view model's LiveData, which is observed once the view exists.
 * onCreateView inflates the binding that setupViews and both click handlers rely on, and onResume
 * sizes the window to 80% of the screen width; a 1080 px screen gives 864 px.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.core.BetToastHelper
import app.core.SharedPreferencesManager
import app.core.getAndroidId
import app.databinding.DeviceInfoBinding
import app.res.ResourceIds
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.sport.viewmodel.AnnouncementViewModel
import javax.inject.Inject

class DeviceInfoDialog() : HiltFragmentM() {

    /** The ip goes in the arguments, so a dialog the framework recreates still shows it. */
    constructor(ip: String) : this() {
        arguments = bundleOf("KEY_IP" to ip)
    }

    /**
     * requireArguments throws if no arguments were ever set; a bundle without the key yields an
     * empty string instead.
     */
    private val ip: String get() = requireArguments().getString("KEY_IP").orEmpty()

    private val viewModel by viewModels<AnnouncementViewModel>()

    private lateinit var binding: DeviceInfoBinding

    /**
     * Read in setupViews, so it must be injected before the view is created.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private fun setupViews() {
        // A null login leaves the sign name blank rather than failing.
        sharedPreferencesManager.getLogin().let { login ->
            binding.tvSignName.text = login?.signName
        }
        binding.tvModel.text = Build.MODEL
        // Long device ids are cut to 18 characters
        binding.tvDeviceId.text =
            requireContext().getAndroidId()
                .let { if (it.length > 18) it.substring(0, 18) + "..." else it }

        binding.tvIp.text = ip
        binding.tvOsVersion.text = Build.VERSION.RELEASE
        binding.tvAppVersion.text =
            "${AppLifecycleManager.majorVersion}.${AppLifecycleManager.minorVersion}.${AppLifecycleManager.patchVersion}"

        // 🔹 事件监听
        binding.btnCopy.setOnClickListener(::onCopyClick)
        binding.btnClose.setOnClickListener(::onCloseClick)
    }

    /**
     * Changes only the visible text, and only after the binding exists. The arguments keep the
     * first IP, and that is what onCopyClick copies.
     */
    fun setIp(ip: String) {
        binding.tvIp.text = ip
    }
    private fun onCopyClick(view: View) {
        val context = requireContext()
        // trimIndent removes the shared indentation and the blank first and last lines, leaving
        // seven "label:value" lines. The app name comes from resources rather than from a view.
        BetToastHelper.copyToClipboard(
            context, """
                ${getString(ResourceIds.label_sign_name)}:${binding.tvSignName.text}
                ${getString(ResourceIds.label_model)}:${binding.tvModel.text}
                ${getString(ResourceIds.label_device_id)}:${binding.tvDeviceId.text}
                ${getString(ResourceIds.label_app_name)}:${requireContext().resources.getString(ResourceIds.app_name)}
                ${getString(ResourceIds.label_ip)}:$ip
                ${getString(ResourceIds.label_os_version)}:${binding.tvOsVersion.text}
                ${getString(ResourceIds.label_app_version)}:${binding.tvAppVersion.text}
                """.trimIndent()
        )
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DeviceInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window: Window? = dialog!!.window

        // 获取屏幕宽度
        val screenWidth = resources.displayMetrics.widthPixels

        // 设置 DialogFragment 的宽度为屏幕宽度的 80%
        val width = (screenWidth * 0.8f).toInt()  // 0.8 表示 80%

        // 设置窗口宽度和高度
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        // 设置窗口居中
        window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupViews()
        observeAnnouncement()  // 初始化观察
    }
    /**
     * Each platform name the LiveData emits replaces the label text; observation is tied to the
     * fragment's own lifecycle.
     */
    fun observeAnnouncement() {
        viewModel.getMerchantPlatformName().observe(this) { platformName ->
            binding.tvPlatformName.text = platformName
        }
    }
}
