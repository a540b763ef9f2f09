/*
 * Shows a blocking, non-cancelable waiting dialog with a transparent background around an inflated
 * Lottie frame. It is sized as a square whose side depends on screen orientation.
 */
package app.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.databinding.FrameLottieBinding
import app.res.DimenRes

open class WaitingDialogFragment : DialogFragment() {
  private lateinit var binding: FrameLottieBinding

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Set before the dialog is built, so neither back press nor an outside touch can close it;
    // only code can dismiss it.
    isCancelable = false
    return WaitingDialog(requireActivity(), theme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding = FrameLottieBinding.inflate(inflater)
    return binding.root
  }

  /**
   * Sizing happens on each resume, so the side length matches the current orientation, including
   * after recreation on rotation.
   */
  override fun onResume() {
    super.onResume()
    val window = dialog!!.window
    val size = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      resources.getDimensionPixelSize(DimenRes.lottieSizeLandscape)
    } else {
      resources.getDimensionPixelSize(DimenRes.lottieSize)
    }
    window?.setLayout(size, size)
  }

  /**
   * A plain Dialog subclass bound to the host activity and the fragment theme.
   */
  class WaitingDialog(activity: FragmentActivity, theme: Int) : Dialog(activity, theme)
}
