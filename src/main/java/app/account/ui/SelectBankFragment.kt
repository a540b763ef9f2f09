/*
 * Shows the banks passed in as arguments so the user can pick one, and hands the pick back to the
 * calling activity. Arguments are read in onViewCreated, the list and adapter are built next, and
 * only then does the adapter get the list and the current bank. Back and the close button both
 * just finish the activity, without setting a result here.
 */
package app.account.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.adapter.SelectBankRecyclerViewAdapter
import com.yh.dbj.bean.response.Bank
import app.databinding.SelectBankBinding

object SelectBankBindingInflater : (LayoutInflater, ViewGroup?) -> SelectBankBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?): SelectBankBinding {
        return SelectBankBinding.inflate(inflater, group, false)
    }
}

class SelectBankFragment :
        HiltViewBindingFragmentB<SelectBankBinding>(SelectBankBindingInflater) {
    private var adapter: SelectBankRecyclerViewAdapter? = null
    private lateinit var bankList: ArrayList<Bank>
    private var selectedBank: Bank? = null

    /**
     * Closes the hosting activity on back instead of leaving only the fragment.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument or list gives an empty list, so bankList is always set before
        // applyBankData reads it.
        bankList = arguments?.getParcelableArrayList("KEY_BANK_LIST") ?: ArrayList()
        // May stay null, in which case no item is marked selected.
        selectedBank = arguments?.getParcelable("KEY_CURRENT_BANK")

        // initViews has to run first: applyBankData works on the adapter that initViews creates
        // and does nothing while adapter is null.
        initViews()
        applyBankData()
    }

    private fun initViews() {
        // 初始化关闭按钮监听器
        binding?.closeButton?.setOnClickListener { closeBtn -> finishOnClick(closeBtn) }

        // 配置列表布局
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
        }

        // Choosing a bank returns it under KEY_CURRENT_BANK, the same key the current bank arrives
        // under, with RESULT_OK, then closes the activity.
        adapter =
                SelectBankRecyclerViewAdapter(
                        object : SelectBankRecyclerViewAdapter.OnBankSelectListener {
                            override fun onBankSelect(bank: Bank) {
                                requireActivity()
                                        .setResult(
                                                Activity.RESULT_OK,
                                                Intent().putExtra("KEY_CURRENT_BANK", bank)
                                        )
                                requireActivity().finish()
                            }
                        }
                )

        binding?.recyclerView?.adapter = adapter
    }

    private fun applyBankData() {
        adapter?.setBankList(bankList)
        // The selection is passed to the adapter only when a current bank was given.
        selectedBank?.let { adapter?.setSelectItem(it) }
    }

    /**
     * The clicked view is not used; the click only closes the activity.
     */
    private fun finishOnClick(view: View?) {
        requireActivity().finish()
    }

    /**
     * The bundle is expected to hold KEY_BANK_LIST and may hold KEY_CURRENT_BANK; both are read in
     * onViewCreated.
     */
    companion object {
        /** Fragment 工厂方法 */
        fun newInstance(bundle: Bundle): SelectBankFragment =
                SelectBankFragment().apply { arguments = bundle }
    }
}
