/*
 * Shows a dialog with the user's ParentExtra contact fields and a customer-service value, copies a
 * tapped field to the clipboard, and opens the customer-service link. The extra comes from the
 * "key_extra" argument when present; otherwise accountViewModel fetches it, and both paths end in
 * bindContacts. Customer service is observed from initViewModel and cached in
 * AppLifecycleManager.customerService, which bindContacts and the click handler both read.
 * Injection in onAttach and inflation in onCreateView must both finish before onViewCreated and
 * onStart touch sharedPreferencesManager or binding.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.core.BetToastHelper
import app.core.Resource
import app.core.SharedPreferencesManager
import app.res.DimenRes
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.response.MyExtraInfo.ParentExtra
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.InitializeViewModel
import databinding.ContactDialogBinding
import javax.inject.Inject
import logging.Logger

class ContactDialogFragment : BaseDialogFragment() {

	private val accountViewModel: AccountViewModel by viewModels()
	private val initViewModel: InitializeViewModel by viewModels()
	/**
	 * Set only by bindContacts, so taps that arrive before binding copy nothing because every copy
	 * branch null-checks it.
	 */
	private var parentExtra: ParentExtra? = null
	@Inject
	lateinit var sharedPreferencesManager: SharedPreferencesManager
	/**
	 * Assigned in onCreateView; every later lifecycle method depends on that having run.
	 */
	private lateinit var binding: ContactDialogBinding

	companion object {
		/**
		 * A null extra is allowed and makes onViewCreated load it through accountViewModel
		 * instead.
		 */
		fun newInstance(extra: ParentExtra?): ContactDialogFragment {
			val fragment = ContactDialogFragment()
			val bundle = Bundle()
			bundle.putParcelable("key_extra", extra)
			fragment.arguments = bundle
			return fragment
		}
	}


	override fun onAttach(context: Context) {
		super.onAttach(context)
		(generatedComponent() as FragmentInjectorNine).inject(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// This local shadows the field, which stays null until bindContacts assigns it.
		val parentExtra: ParentExtra? = arguments?.getParcelable("key_extra")
		updateCoinTypeViews()
		if (parentExtra != null) {
			bindContacts(parentExtra)
		} else {
			loadParentExtra()
		}
		// Only SUCCESS is handled: it caches the result globally, sets binding.o and only then
		// attaches the listener to binding.k, so other statuses leave binding.k without one.
		initViewModel.getCustomerService().observe(this) { resource ->
			when (resource.status) {
				Resource.ResourceStatus.SUCCESS -> {
					AppLifecycleManager.customerService = resource.data
					binding.o.text = resource.data?.customerService68
					binding.k.setOnClickListener(clickListener)
				}

				else -> {}
			}
		}
	}

	// Shows only the contact rows that apply to the user's currency
	private fun updateCoinTypeViews() {
		// All six rows are hidden first so each currency branch switches on just its own set. For
		// example, TYPE_BRL ends with y, F and r visible, and a null or unlisted currency leaves
		// all six hidden.
		binding.I.visibility = View.GONE
		binding.y.visibility = View.GONE
		binding.F.visibility = View.GONE

		binding.u.visibility = View.GONE

		binding.C.visibility = View.GONE
		binding.r.visibility = View.GONE

		// Null when no user info is stored, which falls to the else branch.
		val coinType: UserInfo.Companion.CoinType? = sharedPreferencesManager.getUserInfo()?.coinType
		when (coinType) {
			UserInfo.Companion.CoinType.TYPE_VND -> {
				binding.I.visibility = View.VISIBLE
				binding.y.visibility = View.VISIBLE
				binding.r.visibility = View.VISIBLE

			}

			UserInfo.Companion.CoinType.TYPE_BRL -> {
				binding.y.visibility = View.VISIBLE
				binding.F.visibility = View.VISIBLE
				binding.r.visibility = View.VISIBLE
			}

			UserInfo.Companion.CoinType.TYPE_CNY -> {
				binding.u.visibility = View.VISIBLE

				binding.C.visibility = View.VISIBLE
				binding.r.visibility = View.VISIBLE
			}

			else -> {
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		binding = ContactDialogBinding.inflate(inflater)
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		// The width is a fraction of the screen width: a 1080-pixel display with a ratio of 0.8
		// gives an 864-pixel dialog, while the height wraps its content.
		val dialogWindow = dialog!!.window
		val widthRatio = resources.run {
			TypedValue().apply { resources.getValue(DimenRes.DIALOG_WIDTH_RATIO, this, true) }.float
		}
		val width = resources.displayMetrics.widthPixels
		dialogWindow?.setLayout(
			(width * widthRatio).toInt(),
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		dialogWindow?.setGravity(Gravity.CENTER)
	}

	override fun onStart() {
		super.onStart()
		// All seven views share one listener, which branches on the view that was clicked.
		binding.b.setOnClickListener(clickListener)
		binding.e.setOnClickListener(clickListener)
		binding.g.setOnClickListener(clickListener)
		binding.d.setOnClickListener(clickListener)
		binding.f.setOnClickListener(clickListener)
		binding.i.setOnClickListener(clickListener)
		binding.h.setOnClickListener(clickListener)
	}

	fun loadParentExtra() {
		// Non-success statuses are only logged, so the contact text stays empty in that case.
		val liveData = accountViewModel.loadMyExtraInfo()
		liveData.observe(viewLifecycleOwner) { resource ->
			when (resource.status) {
				Resource.ResourceStatus.SUCCESS -> {
					// A successful result with null data is ignored.
					resource.data?.let {
						bindContacts(it.parentExtra)
					}
				}

				else -> {
					val log = resource.toString()
					Logger.log(log)
				}
			}
		}

	}

	private fun bindContacts(extra: ParentExtra) {
		// Keeping the extra lets the copy handlers use the same values the dialog displays.
		parentExtra = extra
		binding.v.text = extra.remark
		binding.s.text = extra.qq
		binding.A.text = extra.weChat
		binding.p.text = extra.number68
		binding.w.text = extra.tg
		binding.G.text = extra.zalo
		binding.D.text = extra.whatsApp

		// This reads the cached customer service at bind time; the observer above refreshes it
		// when it stores a newer value.
		binding.o.text = AppLifecycleManager.customerService?.customerService68
	}

	private val clickListener = View.OnClickListener { killDoubleClick(it) }
	/**
	 * binding.b dismisses the dialog, and the next six branches each copy one ParentExtra field
	 * when it is non-null.
	 */
	private fun killDoubleClick(view: View) {
		when (view) {
			binding.b -> dismiss()
			binding.e -> parentExtra?.qq?.let { BetToastHelper.copyToClipboard(requireContext(), it) }
			binding.g -> parentExtra?.weChat?.let { BetToastHelper.copyToClipboard(requireContext(), it) }
			binding.d -> parentExtra?.number68?.let { BetToastHelper.copyToClipboard(requireContext(), it) }
			binding.f -> parentExtra?.tg?.let { BetToastHelper.copyToClipboard(requireContext(), it) }
			binding.i -> parentExtra?.zalo?.let { BetToastHelper.copyToClipboard(requireContext(), it) }
			binding.h -> parentExtra?.whatsApp?.let { BetToastHelper.copyToClipboard(requireContext(), it) }
			binding.k -> {
				val customerService = AppLifecycleManager.customerService
				if (customerService != null) {
					val customerService68: String? = customerService.customerService68
					// The link opens only for a non-null, non-empty value; an empty string does
					// nothing.
					if (customerService68 != null) {
						if (customerService68.isNotEmpty()) {
							val intent = Intent(
								Intent.ACTION_VIEW,
								Uri.parse(AppLifecycleManager.customerService?.customerService68)
							)
							startActivity(intent)
						}
					}
				}
			}

			else -> {
			}
		}
	}
}
