/*
 * Keeps per-account flags in SharedPreferencesManager and drives the deposit shortcut fragment
 * held under the tag "DepositShortcut" in android.R.id.content. Two maps are kept, one for unpaid
 * items and one for cumulative orders, each keyed by the logged-in account's signName. The hide
 * methods set that account's entry to true, the unhide and clear methods remove it, and each then
 * calls a matching method on the fragment. If showShortcut has not added the fragment, the
 * preference still changes but the UI call is skipped. The FastCardV2 names at the end only
 * forward to these methods.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.account.ui.DepositShortcutFragment
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.bean.response.UniversalUnpaid

/**
 * 统一管理存款快捷图标的显示、隐藏和刷新逻辑
 */
object DepositShortcutManager {

    fun unhideShortcut(supportFragmentManager: FragmentManager, sharedPreferencesManager: SharedPreferencesManager) {
        supportFragmentManager.apply {
            // A return inside the inline apply leaves unhideShortcut itself. So with no login, or
            // no stored map, nothing is written and the fragment is not told.
            val login = sharedPreferencesManager.getLogin() ?: return
            val hashMap = sharedPreferencesManager.getUnpaidShortcutMap() ?: return
            hashMap.remove(login.signName)
            sharedPreferencesManager.setUnpaidShortcutMap(hashMap)

            // 更新快捷图标Fragment UI
            (findFragmentByTag("DepositShortcut") as? DepositShortcutFragment)?.onUnpaidFlagCleared()
        }
    }

    /**
     * 清除当前账号的隐藏标志
     * @param supportFragmentManager Fragment管理器
     * @param sharedPreferencesManager SharedPreferences管理器
     */
    fun clearShortcutFlag(
        supportFragmentManager: FragmentManager,
        sharedPreferencesManager: SharedPreferencesManager,
    ) {
        supportFragmentManager.apply {
            val login = sharedPreferencesManager.getLogin() ?: return
            // Works like unhideShortcut but on the order map. Removing a key that is absent still
            // rewrites the map and still calls onOrderFlagCleared.
            val hashMap = sharedPreferencesManager.getOrderShortcutMap() ?: return
            hashMap.remove(login.signName)
            sharedPreferencesManager.setOrderShortcutMap(hashMap)

            // 更新快捷图标Fragment UI
            (findFragmentByTag("DepositShortcut") as? DepositShortcutFragment)?.onOrderFlagCleared()
        }
    }

    /**
     * 刷新快捷图标显示
     * @param supportFragmentManager 支持版本的Fragment管理器
     */
    fun refreshShortcut(supportFragmentManager: FragmentManager) {
        // Does nothing when no shortcut fragment is attached under the tag.
        val fragment = supportFragmentManager.findFragmentByTag("DepositShortcut") as? DepositShortcutFragment
        fragment?.refreshShortcut()
    }

    /**
     * 显示快捷图标
     * @param supportFragmentManager 支持库低版本的 Fragment 管理器
     * @param hideDeposit 是否隐藏存款按钮
     * @param fromShortcut 是否来自快捷图标
     */
    fun showShortcut(supportFragmentManager: FragmentManager, hideDeposit: Boolean, fromShortcut: Boolean) {
        supportFragmentManager.apply {
            // Arguments are set before the fragment is added, so it can read both flags when it is
            // created.
            val fragment = DepositShortcutFragment()
            val bundle = Bundle()
            bundle.putBoolean("KEY_HIDE_DEPOSIT", hideDeposit)
            bundle.putBoolean("KEY_FROM_SHORTCUT", fromShortcut)
            fragment.arguments = bundle

            // The instance found under the tag is removed and the new one added in one
            // transaction. commit only schedules this, so findFragmentByTag straight after this
            // call may not yet see the new fragment.
            val transaction = beginTransaction()

            (findFragmentByTag("DepositShortcut") as? DepositShortcutFragment)?.let {
                transaction.remove(it)
            }

            transaction.add(android.R.id.content, fragment, "DepositShortcut").commit()
        }
    }

    fun hideShortcutWithUnpaid(
        supportFragmentManager: FragmentManager,
        sharedPreferencesManager: SharedPreferencesManager,
        order: UniversalUnpaid?
    ) {
        val login = sharedPreferencesManager.getLogin() ?: return
        // A missing map starts empty here, unlike in the clearing methods, so the first flag for
        // any account is still saved.
        val hashMap = sharedPreferencesManager.getUnpaidShortcutMap() ?: hashMapOf()
        hashMap[login.signName] = true
        sharedPreferencesManager.setUnpaidShortcutMap(hashMap)

        (supportFragmentManager.findFragmentByTag("DepositShortcut") as? DepositShortcutFragment)?.let {
            // A null order only marks the flag on the fragment; a non-null one is shown in it.
            when {
                order == null -> {
                    it.onUnpaidFlagSet()
                }
                else -> {
                    it.showUnpaid(order)
                }
            }
        }
    }

    /**
     * 标记当前账号并以累计订单更新快捷图标
     * @param supportFragmentManager Fragment管理器
     * @param sharedPreferencesManager SharedPreferences管理器
     * @param cumulativeOrder 累计订单信息
     */
    fun hideShortcutWithOrder(
        supportFragmentManager: FragmentManager,
        sharedPreferencesManager: SharedPreferencesManager,
        cumulativeOrder: CumulativeOrder
    ) {
        supportFragmentManager.apply {
            // Same flow as hideShortcutWithUnpaid, but on the order map, and the fragment always
            // gets the cumulative order to show.
            val login = sharedPreferencesManager.getLogin() ?: return
            val hashMap = sharedPreferencesManager.getOrderShortcutMap() ?: hashMapOf()
            hashMap[login.signName] = true
            sharedPreferencesManager.setOrderShortcutMap(hashMap)

            // 更新快捷图标Fragment UI
            (findFragmentByTag("DepositShortcut") as? DepositShortcutFragment)?.let {
                it.showCumulativeOrder(cumulativeOrder)
            }
        }
    }

    // The names the screens call these by (MainActivity, MineProcessActivity, DepositFragment): the
    // shortcut is the FastCardV2 deposit dialog that floats over the page.

    fun init(supportFragmentManager: FragmentManager, hideDeposit: Boolean) =
        showShortcut(supportFragmentManager, hideDeposit, false)

    /**
     * This and showUnpaidDialog both set the unpaid flag and show the given item; only their names
     * differ.
     */
    fun showFastCardV2DialogIfNeeded(
        supportFragmentManager: FragmentManager,
        sharedPreferencesManager: SharedPreferencesManager,
        unpaid: UniversalUnpaid
    ) = hideShortcutWithUnpaid(supportFragmentManager, sharedPreferencesManager, unpaid)

    fun showUnpaidDialog(
        supportFragmentManager: FragmentManager,
        sharedPreferencesManager: SharedPreferencesManager,
        unpaid: UniversalUnpaid
    ) = hideShortcutWithUnpaid(supportFragmentManager, sharedPreferencesManager, unpaid)

    /**
     * This clears the unpaid map. closeFastCardV2UnpaidDialogIfNeeded clears the order map, which
     * is the map showFastCardV2UnpaidDialogIfNeeded sets.
     */
    fun closeFastCardV2DialogIfNeeded(supportFragmentManager: FragmentManager, sharedPreferencesManager: SharedPreferencesManager) =
        unhideShortcut(supportFragmentManager, sharedPreferencesManager)

    fun showFastCardV2UnpaidDialogIfNeeded(
        supportFragmentManager: FragmentManager,
        sharedPreferencesManager: SharedPreferencesManager,
        cumulativeOrder: CumulativeOrder
    ) = hideShortcutWithOrder(supportFragmentManager, sharedPreferencesManager, cumulativeOrder)

    fun closeFastCardV2UnpaidDialogIfNeeded(supportFragmentManager: FragmentManager, sharedPreferencesManager: SharedPreferencesManager) =
        clearShortcutFlag(supportFragmentManager, sharedPreferencesManager)

    /** Another page was chosen: the shortcut redraws for it. */
    fun hideFastCardV2Dialog(supportFragmentManager: FragmentManager) = refreshShortcut(supportFragmentManager)

    /** The shortcut is taken off the screen (a new log-in puts it back for the new account). */
    fun closeFastCardV2Dialog(supportFragmentManager: FragmentManager) {
        // Only the fragment is removed; both stored flags are left untouched.
        val fragment = supportFragmentManager.findFragmentByTag("DepositShortcut") ?: return
        supportFragmentManager.beginTransaction().remove(fragment).commit()
    }
}
