/*
 * Shows a dialog anchored to the bottom that lists wallet addresses, lets the user pick one, and
 * reports the pick or an add request to OnWalletAddressClickListener. The data and the listener
 * come through the constructor. onViewCreated wires the buttons and fills the RecyclerView
 * adapter, which holds the selection that handleClick later reads. The window is pinned to the
 * bottom in onCreateView and stretched to full width in onStart.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.DividerItemDecoration
import app.databinding.WalletDialogBinding
import app.res.DrawableIds
import com.yh.dbj.adapter.SelectWalletAddressRecyclerViewAdapter
import com.yh.dbj.bean.response.WalletAddresses

/**
 * Every parameter has a default, so the no-argument form the framework uses gives an empty list,
 * no listener and no preselected id.
 */
class WalletAddressDialog(
    val walletAddresses: List<WalletAddresses.WalletAddressInfo> = emptyList(),
    val onButtonClickListener: OnWalletAddressClickListener? = null,
    val selectWalletAddressId: Long? = null,
) : DialogFragment() {

    /**
     * Recreated by the framework (a configuration change, a restored process), the dialog has lost
     * its listener, so it closes instead of taking a choice it cannot hand on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    interface OnWalletAddressClickListener {
        fun onAddressSelected(address: WalletAddresses.WalletAddressInfo)
        fun onAddClick()
    }

    lateinit var binding: WalletDialogBinding

    /**
     * This is created in setupRecyclerView, and handleClick reads the selection from it, so clicks
     * rely on onViewCreated having run.
     */
    private lateinit var selectWalletAddressRecyclerViewAdapter: SelectWalletAddressRecyclerViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM);
        binding = WalletDialogBinding.inflate(inflater)


        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // Full width with content height, applied each time the dialog starts.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        setupRecyclerView()
    }

    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener(clickListener)
        binding.confirmButton.setOnClickListener(clickListener)
        binding.addButton.setOnClickListener(clickListener)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                AppCompatResources.getDrawable(
                    requireContext(),
                    DrawableIds.walletAddressDivider
                )!!
            )
        )
        selectWalletAddressRecyclerViewAdapter = SelectWalletAddressRecyclerViewAdapter()
        binding.recyclerView.adapter = selectWalletAddressRecyclerViewAdapter
        selectWalletAddressRecyclerViewAdapter.setBankCardList(walletAddresses)
        // When an id is given, it is passed to the adapter so that entry starts out selected.
        selectWalletAddressId?.let { selectWalletAddressRecyclerViewAdapter.selectItem(it) }
    }

    private fun handleClick(view: View) {
        when {
            view === binding.closeButton -> dismiss()
            view === binding.confirmButton -> {
                // With no selection, the dialog stays open and nothing is reported.
                val selectedAddress = selectWalletAddressRecyclerViewAdapter.getSelectItem() ?: return
                // A disabled address is ignored the same way, which keeps the dialog open.
                if (!selectedAddress.isEnable) return
                // Dismisses first and then reports the choice; the add button does these steps in
                // the reverse order.
                dismiss()
                onButtonClickListener?.onAddressSelected(selectedAddress)
            }

            view === binding.addButton -> {
                onButtonClickListener?.onAddClick()
                dismiss()
            }
        }
    }

    /**
     * This is set during construction, so it already exists when onViewCreated binds it to the
     * buttons.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { view ->
        handleClick(view)
    }
}
