/*
 * Runs a withdraw screen where picking a withdraw way updates two adapters, the account input and
 * the network panel together. Results of switching way and of looking up an unpaid order arrive as
 * Resource values through handler objects, which always dismiss their waiting dialog first and
 * then either apply the choice, launch the fast withdraw screen, or show an InfoDialog with a
 * highlighted message. Several small functions build suppliers for a ViewModel owner, store,
 * factory and creation extras, each with a fallback chain. FunctionObserver lets any of these
 * Resource handlers be registered as a LiveData observer.
 */
package app.account.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.core.Resource
import app.databinding.WithdrawBinding
import app.dialog.ConfirmDialog
import app.dialog.InfoDialog
import app.dialog.WaitingDialogFragment
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.adapter.WalletWithdrawTypeAdapter
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.bean.response.UniversalWithdrawWayItem
import kotlin.jvm.internal.FunctionAdapter

/**
 * Built from the companion's BindingInflater and AccountViewModel, so mBinding and viewModel are
 * typed to this screen.
 */
class WithdrawFragment : BaseFragment<WithdrawBinding, AccountViewModel>(
    BindingInflater, AccountViewModel::class.java, true,
) {

    /** 把 `@...@` 包住的部分标色并加删除线；没有 `@` 时按 HTML 解析。 */
    private fun highlightText(text: String): Spanned {
        if (!text.contains("@")) return text.asHtml()
        // Only the first two '@' count; e.g. "a@b@c@d" marks just "@b@" and the third '@' stays as
        // plain text.
        val start = text.indexOf("@")
        val end = text.indexOf("@", start + 1)
        val span = SpannableStringBuilder(text)
        // With a single '@', end is -1, so no span is set and the text comes back unstyled with
        // the '@' still visible.
        if (start != -1 && end != -1) {
            // The colour span ends at end + 1 so it covers both markers; for "a@b@c", start=1 and
            // end=3, so the colour covers indices 1..3 ("@b@").
            span.setSpan(ForegroundColorSpan(colorOf(R.color.textPrimary)), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The strike covers only the text between the markers, indices 2..2 ("b") in the same
            // example; the '@' characters themselves are kept, not removed.
            span.setSpan(StrikethroughSpan(), start + 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
    /**
     * Keeps both adapters on the same selection, then reloads wayAdapter with the viewModel's list
     * for the chosen way's type, so this must run after that list is available.
     */
    private fun handleSelectWithdrawWay(withdrawWay: UniversalWithdrawWayItem) {
        walletWithdrawTypeAdapter.updateSelectItem(withdrawWay)
        wayAdapter.setSelectItem(withdrawWay)
        val wayType = WithdrawWay.getWithdrawWayFromType(withdrawWay.accountType)
        val withdrawWays = viewModel.withdrawWayOf(wayType)
        wayAdapter.submit(withdrawWays)
        // The network panel is shown only for USDT and hidden for every other type.
        val isNetworkWay = wayType == WithdrawWay.USDT
        mBinding.usdtNetwork.root.isVisible = isNetworkWay
        // BANK gets a fixed literal hint, while other types take the hint from a string resource
        // via bind; both branches use the phone input type.
        if (wayType == WithdrawWay.BANK) {
            mBinding.etAccount.setHint("请输入你的D/DT/K")
            mBinding.etAccount.setInputType(InputType.TYPE_CLASS_PHONE)
        } else {
            mBinding.etAccount.bind(clearHintRes = R.string.string_input_bank_account)
            mBinding.etAccount.setInputType(InputType.TYPE_CLASS_PHONE)
        }
    }

    /** 工厂：优先用 owner 自带的默认工厂，否则用 Fragment 的默认工厂。 */
    internal fun FragmentViewModelFactoryProvider(fragment: Fragment, viewModelLazy: Lazy<ViewModelStoreOwner>): Function0<ViewModelProvider.Factory> = {
        val ownerProducer = { viewModelLazy.value }
        (ownerProducer.invoke() as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
    /** 直接返回传入的 Fragment。 */
    internal fun FragmentSupplier(fragment: Fragment): Function0<Fragment> = {
        fragment
    }
    /** 从 supplier 取 ViewModelStoreOwner。 */
    internal fun StoreOwnerSupplier(supplier: Function0<ViewModelStoreOwner>): Function0<ViewModelStoreOwner> = {
        supplier.invoke()
    }
    /** 取 owner 的 ViewModelStore。 */
    internal fun StoreSupplier(viewModelLazy: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> = {
        viewModelLazy.value.viewModelStore
    }
    /** CreationExtras：优先用 supplier 给的，否则用 owner 默认的，都没有就是 Empty。 */
    internal fun CreationExtrasSupplier(supplier: Function0<CreationExtras?>?, viewModelLazy: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> = {
        supplier?.invoke() ?: viewModelLazy.value.let { owner -> if (owner !is androidx.lifecycle.HasDefaultViewModelProviderFactory) CreationExtras.Empty else owner.defaultViewModelCreationExtras }
    }
    /**
     * Lets the handler types, which hold only a WithdrawFragment reference, reach the loading
     * dialog and the fast withdraw launcher.
     */
    internal fun getLoadingDialogOf(): WaitingDialogFragment = loadingDialog
    internal fun getFastWithdrawLauncherOf(): ActivityResultLauncher<Intent> = fastWithdrawActivityLauncher
    /** 未完成提现单的查询结果：关闭加载框，成功时打开快速提现页并带上该单。 */
    internal data class UnpaidOrderHandler(val unpaid: WithdrawFragment) : Function1<Resource<CumulativeOrder>, Unit> {
        /**
         * Dismisses before checking status so the loading dialog closes on failure too; any
         * non-success result ends here silently.
         */
        override fun invoke(result: Resource<CumulativeOrder>) {
            unpaid.getLoadingDialogOf().dismiss()
            val payOrder = result?.takeIf { it.status == Resource.ResourceStatus.SUCCESS }
            if (payOrder != null) {
                // The order's data goes into the Bundle under "KEY_WITHDRAW_UNPAID" for the
                // FAST_V2_WITHDRAW process; the launcher then delivers any result back to this
                // fragment.
                unpaid.getFastWithdrawLauncherOf().launch(
                    MineProcessActivity.intentFactory.createIntent(unpaid.requireContext(),
                        MineProcessActivity.MineProcessType.FAST_V2_WITHDRAW,
                        Bundle().apply { putParcelable("KEY_WITHDRAW_UNPAID", payOrder.data) }))
            }
        }
    }
    /**
     * Gives the result handlers access to the type adapter's current selection and to the private
     * selection routine.
     */
    internal fun getWithdrawTypeAdapterOf(): WalletWithdrawTypeAdapter = walletWithdrawTypeAdapter
    internal fun handleSelectWithdrawWayOf(withdrawWay: UniversalWithdrawWayItem) = handleSelectWithdrawWay(withdrawWay)
    /** 切换提现方式的结果：关闭等待框；成功时选中该方式，失败时在当前已选中同类方式的情况下仍选中它，并弹出提示。 */
    internal data class WithdrawResultHandler(val waiting: WaitingDialogFragment, val currentFragment: WithdrawFragment, val selectedWay: UniversalWithdrawWayItem,) : Function1<Resource<Any?>, Unit> {
        // Dismisses the waiting dialog before anything else so it never stays open, whatever the
        // status.
        override fun invoke(result: Resource<Any?>) {
            waiting.dismiss()
            when (result.status) {
                Resource.ResourceStatus.SUCCESS -> currentFragment.handleSelectWithdrawWayOf(selectedWay)
                else -> {
                    val selectItem = currentFragment.getWithdrawTypeAdapterOf().getSelectItem()
                    // On failure the selection is still applied only when the current item has
                    // accountType 4 and the same type as selectedWay; e.g. current 4 and selected
                    // 4 reselects, while current 4 and selected 2 leaves the selection as it was.
                    if (selectItem?.accountType == 4 && currentFragment.getWithdrawTypeAdapterOf().getSelectItem()?.accountType == selectedWay.accountType) {
                        currentFragment.handleSelectWithdrawWayOf(selectedWay)
                    }
                    // A null message becomes "", which has no '@' and so goes through asHtml; the
                    // dialog is shown with an empty tag on the child manager.
                    InfoDialog().setDescription(currentFragment.highlightText(result.message ?: "")).show(currentFragment.childFragmentManager, "")
                }
            }
        }
    }
    /** 与 UnpaidOrderHandler 相同的处理，以函数形式提供。 */
    internal fun UnpaidOrderFallbackHandler(unpaid: WithdrawFragment): Function1<Resource<CumulativeOrder>, Unit> = { result: Resource<CumulativeOrder> ->
        unpaid.getLoadingDialogOf().dismiss()
        val payOrder = result?.takeIf { it.status == Resource.ResourceStatus.SUCCESS }
        if (payOrder != null) {
            // Same launch as UnpaidOrderHandler: only a SUCCESS result opens the FAST_V2_WITHDRAW
            // screen with the order under "KEY_WITHDRAW_UNPAID".
            unpaid.getFastWithdrawLauncherOf().launch(
                MineProcessActivity.intentFactory.createIntent(unpaid.requireContext(), MineProcessActivity.MineProcessType.FAST_V2_WITHDRAW,
                    Bundle().apply { putParcelable("KEY_WITHDRAW_UNPAID", payOrder.data) }))
        }
    }
    /**
     * Same steps as WithdrawResultHandler but returned as a lambda: dismiss, apply on success,
     * otherwise the conditional reselect followed by the info dialog.
     */
    internal fun WithdrawResultFallbackHandler(waiting: WaitingDialogFragment, currentFragment: WithdrawFragment, selectedWay: UniversalWithdrawWayItem): Function1<Resource<Any?>, Unit> = { result: Resource<Any?> ->
        waiting.dismiss()
        when (result.status) {
            Resource.ResourceStatus.SUCCESS -> currentFragment.handleSelectWithdrawWayOf(selectedWay)
            else -> {
                val selectItem = currentFragment.getWithdrawTypeAdapterOf().getSelectItem()
                // Reselects only when the current item's accountType is 4 and matches
                // selectedWay's type; otherwise the current selection stays.
                if (selectItem?.accountType == 4 && currentFragment.getWithdrawTypeAdapterOf().getSelectItem()?.accountType == selectedWay.accountType) {
                    currentFragment.handleSelectWithdrawWayOf(selectedWay)
                }
                InfoDialog().setDescription(currentFragment.highlightText(result.message ?: "")).show(currentFragment.childFragmentManager, "")
            }
        }
    }
    /** 直接返回传入的 Fragment。 */
    internal fun FragmentProvider(fragment: Fragment): Function0<Fragment> = {
        fragment
    }
    /** 从 supplier 取 ViewModelStoreOwner。 */
    internal fun StoreOwnerProvider(supplier: Function0<ViewModelStoreOwner>): Function0<ViewModelStoreOwner> = {
        supplier.invoke()
    }
    /** 取 owner 的 ViewModelStore。 */
    internal fun StoreProvider(viewModelLazy: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> = {
        viewModelLazy.value.viewModelStore
    }
    /** CreationExtras：优先用 supplier 给的，否则用 owner 默认的，都没有就是 Empty。 */
    internal fun CreationExtrasProvider(supplier: Function0<CreationExtras?>?, viewModelLazy: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> = {
        supplier?.invoke() ?: viewModelLazy.value.let { owner -> if (owner !is androidx.lifecycle.HasDefaultViewModelProviderFactory) CreationExtras.Empty else owner.defaultViewModelCreationExtras }
    }
    /** 工厂：优先用 owner 自带的默认工厂，否则用 Fragment 的默认工厂。 */
    internal fun FragmentFactoryProvider(fragment: Fragment, viewModelLazy: Lazy<ViewModelStoreOwner>): Function0<ViewModelProvider.Factory> = {
        val ownerProducer = { viewModelLazy.value }
        (ownerProducer.invoke() as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
    /** 工厂：优先用 owner 自带的默认工厂，否则用 Fragment 的默认工厂。 */
    internal fun FragmentFactoryFallbackProvider(fragment: Fragment, viewModelLazy: Lazy<ViewModelStoreOwner>): Function0<ViewModelProvider.Factory> = {
        val ownerProducer = { viewModelLazy.value }
        (ownerProducer.invoke() as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
    /** 直接返回传入的 Fragment。 */
    internal fun FragmentHolderProvider(fragment: Fragment): Function0<Fragment> = {
        fragment
    }
    /** 从 supplier 取 ViewModelStoreOwner。 */
    internal fun StoreOwnerFallbackProvider(supplier: Function0<ViewModelStoreOwner>): Function0<ViewModelStoreOwner> = {
        supplier.invoke()
    }
    /** 取 owner 的 ViewModelStore。 */
    internal fun StoreFallbackProvider(viewModelLazy: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> = {
        viewModelLazy.value.viewModelStore
    }
    /** CreationExtras：优先用 supplier 给的，否则用 owner 默认的，都没有就是 Empty。 */
    internal fun CreationExtrasFallbackProvider(supplier: Function0<CreationExtras?>?, viewModelLazy: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> = {
        supplier?.invoke() ?: viewModelLazy.value.let { owner -> if (owner !is androidx.lifecycle.HasDefaultViewModelProviderFactory) CreationExtras.Empty else owner.defaultViewModelCreationExtras }
    }
    /** 把一个函数包装成 LiveData 的 Observer，数据变化时调用该函数。 */
    internal class FunctionObserver(
        private val function: Function1<Any?, Unit>,
    ) : Observer<Any?>,
        FunctionAdapter {
        /**
         * Passes the raw value on unchanged, so the wrapped function must accept whatever type the
         * LiveData emits.
         */
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        /**
         * Equality follows the wrapped function, not the wrapper, so two FunctionObservers around
         * the same function compare equal to each other and to any other FunctionAdapter observer
         * holding it.
         */
        override fun equals(other: Any?): Boolean = this === other || (other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate)

        /**
         * Hashes the wrapped function to stay consistent with equals.
         */
        override fun hashCode(): Int = functionDelegate.hashCode()

        /**
         * Exposes the wrapped function through FunctionAdapter; equals and hashCode both read it.
         */
        override val functionDelegate = function
    }
    /** 取消按钮点击时不做任何处理。 */
    internal class CancelClickListener : ConfirmDialog.CancelListener {
        override fun onCancelClick() {}
    }
    companion object {
        /**
         * Passes false so the inflated root is not attached to group; group may be null.
         */
        internal val BindingInflater: (LayoutInflater, ViewGroup?) -> WithdrawBinding = { inflater, group ->
            WithdrawBinding.inflate(inflater, group, false)
        }
    }
}
