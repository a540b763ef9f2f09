/*
 * Shows a non-cancelable update dialog with release notes and a version label. Tapping update
 * chains two button animations, downloads an APK into the app's files directory and then launches
 * the system installer. A progress listener turns byte counts into whole percentages and posts
 * them to the UI thread to animate the bar. The call order matters: onCreateView creates the
 * binding, then onViewCreated reads the arguments, wires the buttons and fills in the text, and
 * onResume sizes the window.
 */
package app.dialog

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import app.core.BetToastHelper
import app.core.FileDownloader
import app.core.OrderedListTagHandler
import app.core.ToastMessages
import app.res.AnimRes
import app.res.DimenRes
import app.res.DrawableIds
import app.res.StringIds
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.ProgressResponseBody
import com.yh.dbj.bean.response.InitializeUrl
import com.yh.dbj.sport.viewmodel.DownloadViewModel
import app.databinding.UpdateDialogBinding
import java.io.File

class UpdateDialogFragment : HiltFragmentA() {

    // --- Fields ---

    private val viewModel by viewModels<DownloadViewModel>()
    /**
     * Read from the "key_init" argument that newInstance stores; every later use reads it
     * null-safely.
     */
    private var initData: InitializeUrl? = null

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: UpdateDialogBinding

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val showAnimation by lazy {
        AnimationUtils.loadAnimation(requireContext(), AnimRes.bottom_out)
    }
    private val hideAnimation by lazy {
        AnimationUtils.loadAnimation(requireContext(), AnimRes.bottom_in)
    }
    /**
     * Applied when the first animation starts; hideBackgroundRes is applied after the second
     * animation ends.
     */
    private var showBackgroundRes = DrawableIds.update_button_start
    private var hideBackgroundRes = DrawableIds.update_button_end


    /**
     * Listener for tracking file download progress.
     */
    private val progressListener = object : ProgressResponseBody.ProgressListener {
        // Starts at -1 so the first computed percentage, even 0, always gets posted.
        private var lastProgress = -1L

        override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
            // An unknown or zero length is skipped, which also avoids dividing by zero.
            if (contentLength <= 0) return
            // Multiplying before dividing keeps integer precision, for example 512 of 2048 bytes
            // gives 100*512/2048 = 25 rather than 0.
            val progress = (100 * bytesRead / contentLength)

            // Posts only when the whole percentage changes, so the bar is animated at most 101
            // times per download.
            if (progress != lastProgress) {
                lastProgress = progress
                setProgress(progress.toInt())
            }
        }
    }

    // --- Companion Object ---

    companion object {
        /**
         * The bundle key must match the one onViewCreated reads back.
         */
        fun newInstance(initializeUrl: InitializeUrl): UpdateDialogFragment {
            return UpdateDialogFragment().apply {
                arguments =
                    Bundle().apply { putParcelable("key_init", initializeUrl) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a plain Dialog on the host activity using the fragment's theme.
        return Dialog(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside taps cannot dismiss it, and the transparent window lets the
        // layout's own background show.
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = UpdateDialogBinding.inflate(inflater)
        return binding.root
    }


    // --- Lifecycle Methods ---

    override fun onResume() {
        super.onResume()
        // Runs in onResume because the window exists by then; dialog!! throws if the fragment is
        // not shown as a dialog.
        val window = dialog!!.window
        val displayMetrics = resources.displayMetrics

        // Fraction of the screen width taken by the dialog
        val outValue = TypedValue()
        // Resolves the dimension resource as a float fraction, for example 0.8 on a 1080px-wide
        // screen gives a width of 864px.
        resources.getValue(DimenRes.dialog_width_ratio, outValue, true)
        val widthPercent = outValue.float

        window?.setLayout(
            (displayMetrics.widthPixels * widthPercent).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData = arguments?.getParcelable("key_init")
        // When the argument is missing, dismiss is requested, but the setup below still runs with
        // null-safe reads.
        initData ?: run {
            dismiss()
        }
        bindClickListeners()
        setupContent()
    }


    // --- UI Setup & Update Methods ---

    /**
     * Assigns click listeners to the UI elements.
     */
    private fun bindClickListeners() {
        binding.btnUpdate.setOnClickListener(clickListener)
        binding.btnOpenBrowser.setOnClickListener(clickListener)
    }

    /**
     * Initialized when the object is constructed, so it already exists when bindClickListeners
     * runs.
     */
    private val clickListener = View.OnClickListener { view -> onButtonClick(view) }

    /**
     * Handles click events for the buttons.
     */
    private fun onButtonClick(view: View) {
        when (view) {
            binding.btnUpdate -> {
                // Disabling the button stops repeated taps from starting parallel downloads;
                // nothing happens if there is no download URL.
                initData?.appDownload?.let {
                    binding.btnUpdate.isEnabled = false
                    playShowAnimation(it)
                }
            }

            binding.btnOpenBrowser -> {
                // Safe navigation on initData for appResource
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(initData?.appResource))
                startActivity(intent)
            }
        }
    }

    /**
     * Posts a progress update to the UI thread.
     */
    private fun setProgress(progress: Int) {
        // runOnUiThread runs the block at once if already on the main thread, and otherwise queues
        // it there.
        requireActivity().runOnUiThread {
            animateProgress(progress)
        }
    }

    /**
     * Animates the progress bar to the target progress value.
     */
    private fun animateProgress(target: Int) {
        // Each change starts a new 30 ms animator from the bar's current value, so quick updates
        // follow each other smoothly.
        ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.progress, target).apply {
            duration = 30
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    private fun setupContent() {

        // Update TextView content
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        // For example "<ol><li>" becomes "<myol><myli>" and "</li>" becomes "</myli>"; the \b
        // keeps tags such as "<olive>" unchanged.
        binding.tvContent.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Rename list tags so that OrderedListTagHandler receives them; the letters in the
            // notes' words stay as they are
            val content = initData?.content
                ?.replace(Regex("(</?)ol\\b"), "$1myol")
                ?.replace(Regex("(</?)li\\b"), "$1myli")
            Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT, null, OrderedListTagHandler())
        } else {
            // Older platforms get the raw content with no custom tag handler.
            @Suppress("DEPRECATION")
            Html.fromHtml(initData?.content)
        }

        // Update version
        binding.tvVersion.text = "V${initData?.version}"
    }

    // --- Download/Install Logic ---

    /**
     * Initiates the APK download process.
     */
    private fun downloadApk(downloadUrl: String) {
        val filesDir = activity?.filesDir?.toString()


        // A fixed file name means each download replaces the last one; deleting and recreating it
        // leaves an empty file to write into.
        val apkFile = File("$filesDir${File.separator}esport.apk")
        apkFile.delete()
        apkFile.createNewFile()
        binding.progressBar.visibility = View.VISIBLE
        // The observer is tied to viewLifecycleOwner, so it is removed when the dialog's view is
        // destroyed.
        val downloadLiveData = viewModel.download(downloadUrl, progressListener)

        downloadLiveData.observe(viewLifecycleOwner) { body ->
            if (body != null) {
                // Use the custom downloader helper
                FileDownloader.saveFileFromResponse(apkFile, body, object : FileDownloader.DownloadListener {
                    override fun onComplete() {
                        installApk(apkFile)
                    }

                    // The bar is driven by progressListener instead, so this callback is left
                    // empty.
                    override fun onProgress(progress: Int) {
                    }

                    // Hides the bar and re-enables the button so the user can retry.
                    override fun onFailure() {
                        BetToastHelper.showToast(requireContext(), ToastMessages.ErrorCode.of(getString(StringIds.download_failed)))
                        hideProgress()
                        binding.btnUpdate.isEnabled = true
                    }
                })
            } else {
                BetToastHelper.showToast(requireContext(), ToastMessages.ErrorCode.of(getString(StringIds.download_failed)))
                hideProgress()
                binding.btnUpdate.isEnabled = true
            }
        }
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * Launches the system APK installer.
     */
    private fun installApk(apkFile: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            // Sets the file's mode to 644 so other readers can open it; the process is not waited
            // on, and failures are only printed.
            ProcessBuilder(
                "chmod",
                "644",
                apkFile.absolutePath
            )
                .start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Tells the installer that the package does not come from an unknown source.
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)

        when {
            // Newer platforms need a content URI from FileProvider, and the read-grant flag lets
            // the installer open it; no MIME type is set on this branch.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                intent.data =
                    FileProvider.getUriForFile(requireContext(), AppLifecycleManager.getAuthority(), apkFile)
            }
            else -> {
                // Older platforms accept a file URI with the APK MIME type set explicitly.
                intent.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive"
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        activity?.startActivity(intent)
        // The host activity finishes right after the installer is launched.
        activity?.finish()
        // Re-enable button after attempting install
        binding.btnUpdate.isEnabled = true
    }

    // --- Animation Logic ---

    /**
     * Plays the first animation.
     */
    private fun playShowAnimation(downloadUrl: String) {
        // The listener is replaced on every call; when this animation ends it starts the second
        // one.
        showAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                playHideAnimation(downloadUrl)
            }

            override fun onAnimationStart(animation: Animation) {}

        })
        binding.btnUpdate.setBackgroundResource(showBackgroundRes)
        binding.btnUpdate.startAnimation(showAnimation)
    }

    /**
     * Plays the second animation and then triggers the download.
     */
    private fun playHideAnimation(downloadUrl: String) {
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            // Swaps the background and starts the download only after the second animation ends,
            // completing the order click, animation, animation, download.
            override fun onAnimationEnd(animation: Animation) {
                binding.btnUpdate.setBackgroundResource(hideBackgroundRes)
                downloadApk(downloadUrl)
            }

            override fun onAnimationStart(animation: Animation) {}

        })
        binding.btnUpdate.startAnimation(hideAnimation)
    }
}
