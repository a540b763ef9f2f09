/*
 * Manages sport betting preferences (sort order, odds format and per-platform odds acceptance) and
 * goal alert push options on one settings screen. When the view is created, it reads the platform
 * from the arguments, restores the push state from viewModel storage, attaches listeners and then
 * observes the sport setting LiveData. That observer checks the sort and odds radios and clicks
 * the matching platform row. Push toggles pass through onViewClicked and onSwitchChanged into
 * helpers that write keys through viewModel, set GoalPushDialog flags, and subscribe or
 * unsubscribe match events on signalrUtil. Setting isChecked from code re-enters the switch
 * listener, so many steps cascade, and going back saves one SportSetting for each of three
 * platforms.
 */
package app.account.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.core.DeviceInfo
import app.core.LoginNavigator
import app.core.SignalrHubClient
import app.databinding.SportSettingBinding
import repository.SportViewModel
import app.settings.GoalPushDialog
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.constant.Constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetSettingType
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.data.database.entity.SportSetting
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory
import com.yh.dbj.sport.viewmodel.SportSettingViewModel
import com.yh.dbj.view.CustomToolBar
import kotlinx.coroutines.sync.Mutex

class SportSettingFragment : Hilt_SportSettingFragment({ inflater, container ->
    SportSettingBinding.inflate(inflater, container, false)
}) {
    companion object {
        /**
         * Stores the platform under "SPORT_PLATFORM_TYPE", which is the only key onViewCreated
         * reads it from.
         */
        fun newInstance(sportPlatform: SportPlatform): SportSettingFragment {
            val fragment = SportSettingFragment()
            val bundle = Bundle()
            bundle.putSerializable("SPORT_PLATFORM_TYPE", sportPlatform)
            fragment.arguments = bundle
            return fragment
        }
    }
    private lateinit var sportPlatform: SportPlatform
    // Subscribes and unsubscribes match event pushes, so it must be assigned before any push
    // toggle reaches enablePushSettings, resetPushSettings or the game option branch.
    lateinit var signalrUtil: SignalrHubClient
    private lateinit var sportViewModel: SportViewModel
    private val viewModel: SportSettingViewModel by viewModels()
    private lateinit var pushViewModel: GlobalViewModel
    // Selects which odds-acceptance key the bet type radios read and write. It keeps the default
    // until a platform row is clicked, and for a platform other than FB, PANDA or GO the bet type
    // clicks save nothing.
    private var selectedPlatform: SportPlatform = DEFAULT_SPORT_PLATFORM
    private val mainHandler = Handler(Looper.getMainLooper())
    private val mutex = Mutex(false)

    private fun setupViews() {
        // Push state is restored before any listener is attached, so the isChecked and check calls
        // made while restoring neither save values nor subscribe; every listener is wired only
        // afterwards.
        val b = binding ?: return
        restoreSettingsState()

        // Setup toolbar listener
        b.toolbar.setOnToolbarListener(toolbarListener)

        // Setup click listeners
        b.sortNameLayout.setOnClickListener(clickListener)
        b.sortTimeLayout.setOnClickListener(clickListener)
        b.oddEuLayout.setOnClickListener(clickListener)
        b.oddHkLayout.setOnClickListener(clickListener)
        b.firstPushOptionLayout.setOnClickListener(clickListener)
        b.secondPushOptionLayout.setOnClickListener(clickListener)
        b.gamePushOptionLayout.setOnClickListener(clickListener)
        b.betFbSport.setOnClickListener(clickListener)
        b.betObSport.setOnClickListener(clickListener)
        b.betGoSport.setOnClickListener(clickListener)
        b.betTypeBetter.setOnClickListener(clickListener)
        b.betTypeAny.setOnClickListener(clickListener)
        b.betTypeNotany.setOnClickListener(clickListener)

        // Each platform row is shown only when that SportPlatform entry's show flag is set.
        b.betFbSport.visibility = if (SportPlatform.FB.show) View.VISIBLE else View.GONE
        b.betObSport.visibility = if (SportPlatform.PANDA.show) View.VISIBLE else View.GONE
        b.betGoSport.visibility = if (SportPlatform.GO.show) View.VISIBLE else View.GONE
        
        // Setup switch listeners
        b.pushSwitch.setOnCheckedChangeListener(betSwitchListener)
        b.shakeSwitch.setOnCheckedChangeListener(betSwitchListener)
        b.soundSwitch.setOnCheckedChangeListener(betSwitchListener)

        // Setup sound preference listener
        b.soundGroup.setOnCheckedChangeListener(sortGroupListener)
    }
    // Each emission re-applies the stored sort and odds types; a null setting or an unmatched
    // value falls back to name sort and EU odds.
    private fun observeSportSetting() {
        val sportSettingLiveData = sportViewModel.sportSettingLiveData
        sportSettingLiveData.observe(viewLifecycleOwner) { sportSetting ->
            val b = binding ?: return@observe
            // Apply sort type
            b.sortGroup.check(when (sportSetting?.sortType) {
                SortType.TIME -> b.sortTime.id
                else -> b.sortName.id
            })
            // Apply odd type
            b.oddGroup.check(when (sportSetting?.oddType) {
                OddType.HK -> b.oddHk.id
                else -> b.oddEu.id
            })
            // Clicking the row for the fragment's own platform runs onViewClicked, the same path
            // as a tap: it sets selectedPlatform, restores that platform's bet type radio and
            // marks the row selected.
            when (sportPlatform) {
                SportPlatform.FB -> {
                    b.betFbSport.performClick()
                }
                SportPlatform.PANDA -> {
                    b.betObSport.performClick()
                }
                SportPlatform.GO -> {
                    b.betGoSport.performClick()
                }
                else -> {}
            }
        }
    }
    // One listener serves all three switches and dispatches on which button fired.
    private val betSwitchListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked -> onSwitchChanged(compoundButton, isChecked)
    }
    private val sortGroupListener = RadioGroup.OnCheckedChangeListener { radioGroup, i -> onSoundGroupChanged(radioGroup, i)
    }
    // Runs for code-driven isChecked changes too, but only when the state actually changes, so
    // hideItemLayoutIfOff, updatePushState and the game option branch trigger these handlers as
    // well. For pushSwitch, the true argument asks for a login prompt before push is enabled.
    private fun onSwitchChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        val b = binding ?: return
        when (compoundButton) {
            b.pushSwitch -> updatePushState(isChecked, true)
            b.shakeSwitch -> setShakeEnabled(isChecked)
            b.soundSwitch -> setSoundEnabled(isChecked)
        }
    }
    private val clickListener = View.OnClickListener { view -> onViewClicked(view)
    }
    private fun onViewClicked(view: View) {
        val b = binding ?: return
        when {
            // The three bet type radios share one key per platform; for example, with PANDA
            // selected, tapping betTypeAny stores that radio's BetSettingType id under
            // "OBacceptOdds".
            view == b.betTypeBetter -> when (selectedPlatform) {
                SportPlatform.FB -> saveBetType(b.betTypeBetter, "FBacceptOdds")
                SportPlatform.PANDA -> saveBetType(b.betTypeBetter, "OBacceptOdds")
                SportPlatform.GO -> saveBetType(b.betTypeBetter, "GOacceptOdds")
                else -> {}
            }
            view == b.betTypeAny -> when (selectedPlatform) {
                SportPlatform.FB -> saveBetType(b.betTypeAny, "FBacceptOdds")
                SportPlatform.PANDA -> saveBetType(b.betTypeAny, "OBacceptOdds")
                SportPlatform.GO -> saveBetType(b.betTypeAny, "GOacceptOdds")
                else -> {}
            }
            view == b.betTypeNotany -> when (selectedPlatform) {
                SportPlatform.FB -> saveBetType(b.betTypeNotany, "FBacceptOdds")
                SportPlatform.PANDA -> saveBetType(b.betTypeNotany, "OBacceptOdds")
                SportPlatform.GO -> saveBetType(b.betTypeNotany, "GOacceptOdds")
                else -> {}
            }
            // Tapping a row checks its radio in the group; the chosen sort and odds values are
            // only read and saved in onBackPressed.
            view == b.sortNameLayout -> b.sortGroup.check(b.sortName.id)
            view == b.sortTimeLayout -> b.sortGroup.check(b.sortTime.id)
            view == b.oddEuLayout -> b.oddGroup.check(b.oddEu.id)
            view == b.oddHkLayout -> b.oddGroup.check(b.oddHk.id)
            // Unchecking the last of the three push options lets hideItemLayoutIfOff turn
            // pushSwitch off, and the switch listener then resets every push setting.
            view == b.firstPushOptionLayout -> {
                b.firstPushOption.isChecked = !b.firstPushOption.isChecked
                hideItemLayoutIfOff()
            }
            view == b.secondPushOptionLayout -> {
                b.secondPushOption.isChecked = !b.secondPushOption.isChecked
                hideItemLayoutIfOff()
            }
            // Turning the game option on stores AllRollingGame, enables the shake and sound
            // switches and subscribes. Turning it off unchecks shake and sound, whose listeners
            // store false and NoneSound, then resets all push keys and unsubscribes.
            view == b.gamePushOptionLayout -> {
                val isChecked = !b.gamePushOption.isChecked
                b.gamePushOption.isChecked = isChecked
                hideItemLayoutIfOff()
                if (isChecked) {
                    viewModel.saveStringValues(
                        Pair("KEY_GOAL_PUSH_GAME", DeviceInfo.GameMode.AllRollingGame.label))
                    GoalPushDialog.setPushGameEnabled(true)
                    b.shakeSwitch.isEnabled = true
                    b.soundSwitch.isEnabled = true
                    signalrUtil.subscribeMatchEventPush()
                }else{
                    b.shakeSwitch.isEnabled = false
                    b.soundSwitch.isEnabled = false
                    b.shakeSwitch.isChecked = false
                    b.soundSwitch.isChecked = false
                    resetPushSettings()
                }
            }
            // The three platform branches differ only in the platform, its key and which row is
            // marked selected; each one shows betTypeNotany.
            view == b.betFbSport -> {
                selectedPlatform = SportPlatform.FB
                b.betTypeNotany.isVisible = true
                restoreBetType("FBacceptOdds")
                updateLayoutSelection(b.betFbSport, b.betObSport, b.betGoSport)
            }
            view == b.betObSport -> {
                selectedPlatform = SportPlatform.PANDA
                b.betTypeNotany.isVisible = true
                restoreBetType("OBacceptOdds")
                updateLayoutSelection(b.betObSport,b.betGoSport,b.betFbSport)
            }
            view == b.betGoSport -> {
                selectedPlatform = SportPlatform.GO
                b.betTypeNotany.isVisible = true
                restoreBetType("GOacceptOdds")
                updateLayoutSelection(b.betGoSport,b.betFbSport,b.betObSport)
            }
        }
    }
    // For example, checking whistleSound stores the WhistleSound label and keeps sound push on,
    // while any id other than horn or whistle stores NoneSound and turns sound push off.
    private fun onSoundGroupChanged(radioGroup: RadioGroup, checkedId: Int) {
        val b = binding ?: return
        when (radioGroup) {
            b.soundGroup -> {
                // Handle sound selection
                val soundType = when (checkedId) {
                    b.hornSound.id -> DeviceInfo.SoundType.HornSound
                    b.whistleSound.id -> DeviceInfo.SoundType.WhistleSound
                    else -> DeviceInfo.SoundType.NoneSound
                }
                // Save the selected sound setting
                viewModel.saveStringValues(
                    Pair("KEY_GOAL_PUSH_SOUND", soundType.label)
                )
                // Sound push stays enabled unless no sound is selected
                GoalPushDialog.setPushSoundEnabled(soundType != DeviceInfo.SoundType.NoneSound)
            }
        }
    }
    // Writes the off value for all three push keys, clears all three GoalPushDialog flags and
    // unsubscribes, so stored state and dialog state both read as push off.
    private fun resetPushSettings() {
        viewModel.saveStringValues(Pair("KEY_GOAL_PUSH_GAME", DeviceInfo.GameMode.NoneGame.label),
            Pair("KEY_GOAL_PUSH_SOUND", DeviceInfo.SoundType.NoneSound.label))
        viewModel.saveBooleanValues(Pair("KEY_GOAL_PUSH_SHAKE", false))
        GoalPushDialog.apply {
            setPushGameEnabled(false)
            setPushVibrateEnabled(false)
            setPushSoundEnabled(false)
        }
        signalrUtil.unsubscribeMatchEventPush()
    }
    // Does nothing while any of the three options is checked. Without a binding, hasAnyPushEnabled
    // returns false, but the safe calls then make this a no-op.
    private fun hideItemLayoutIfOff() {
        if (isAllPushOff()) {
            binding?.pushSwitch?.isChecked = false
            binding?.itemLayout?.isVisible = false
        }
    }
    private fun restoreSettingsState() {
        val b = binding ?: return
        // Game push counts as on only when the stored label equals AllRollingGame; any other
        // value, including the default when nothing is stored, leaves the switch off and shake and
        // sound disabled.
        val gamePush = viewModel.getStringSetting("KEY_GOAL_PUSH_GAME", DeviceInfo.GameMode.NoneGame.label)
        val shakePush = viewModel.getBooleanSetting("KEY_GOAL_PUSH_SHAKE", false)
        val soundPush = viewModel.getStringSetting("KEY_GOAL_PUSH_SOUND", DeviceInfo.SoundType.NoneSound.label)
        val isGameOn = gamePush == DeviceInfo.GameMode.AllRollingGame.label
        if (isGameOn) {
            b.pushSwitch.isChecked = true
            b.gamePushOption.isChecked = true
            b.shakeSwitch.isEnabled = true
            b.soundSwitch.isEnabled = true
        } else {
            b.pushSwitch.isChecked = false
            b.firstPushOption.isChecked = false
            b.shakeSwitch.isEnabled = false
            b.soundSwitch.isEnabled = false
        }
        b.itemLayout.isVisible = isGameOn
        b.soundLayout.isVisible = shakePush
        b.shakeSwitch.isChecked = shakePush
        // Sound counts as on for any stored label other than NoneSound. The radio shows whistle
        // only for the WhistleSound label and horn otherwise, so a NoneSound state preselects
        // horn.
        val isSoundOn = soundPush != DeviceInfo.SoundType.NoneSound.label
        b.soundLayout.isVisible = isSoundOn
        b.soundSwitch.isChecked = isSoundOn
        b.soundGroup.check(if (soundPush == DeviceInfo.SoundType.WhistleSound.label) b.whistleSound.id else b.hornSound.id)
    }
    private fun isAllPushOff(): Boolean = !hasAnyPushEnabled()
    // A push is considered enabled when at least one of the first, second or game options is
    // checked.
    private fun hasAnyPushEnabled(): Boolean {
        val b = binding ?: return false
        return b.firstPushOption.isChecked || b.secondPushOption.isChecked || b.gamePushOption.isChecked
    }
    // Maps the radio's visible text back to a BetSettingType and stores its typeId. Text with no
    // match stores 1, which restoreBetType reads back as the better-odds radio.
    private fun saveBetType(button: RadioButton, key: String) {
        viewModel.saveIntValues(Pair(key,BetSettingType.fromDesc(button.text.toString())?.typeId ?: 1))
    }

    private val toolbarListener = object : CustomToolBar.ToolbarListener {
        override fun onServiceClick() {
            startActivity(
                CustomServiceActivity.createIntent(requireContext(), "0")
            )
        }

        override fun onBackClick() {
            onBackPressed()
        }
    }
    // Turns push fully on. Checking shake and sound fires their listeners only if they were
    // unchecked, so the explicit setShakeEnabled and setSoundEnabled calls store and flag both
    // either way; sound is stored as HornSound here, replacing an earlier whistle choice.
    private fun enablePushSettings() {
        // the goal cards' windows, once, for the logged-in user turning the alerts on (before the switches below)
        if (!GoalPushDialog.isInitialized()) GoalPushDialog.init(requireActivity())
        binding?.itemLayout?.isVisible = true
        binding?.gamePushOption?.isChecked = true
        viewModel.saveStringValues(Pair("KEY_GOAL_PUSH_GAME", DeviceInfo.GameMode.AllRollingGame.label))
        GoalPushDialog.setPushGameEnabled(true)
        binding?.shakeSwitch?.isEnabled = true
        binding?.soundSwitch?.isEnabled = true
        binding?.shakeSwitch?.isChecked = true
        binding?.soundSwitch?.isChecked = true
        setShakeEnabled(true)
        setSoundEnabled(true)
        signalrUtil.subscribeMatchEventPush()
    }
    // Handles three cases. On with a prompt goes through LoginNavigator.requireLogin with
    // enablePushSettings as the callback. On without a prompt enables directly. Off hides the
    // items, disables and unchecks shake, sound and the game option, then resets storage and
    // unsubscribes.
    private fun updatePushState(isChecked: Boolean, isShowLoginDialog: Boolean) {
        if (isChecked && isShowLoginDialog) {
            LoginNavigator.requireLogin(requireActivity()) { enablePushSettings() }
        } else if(isChecked && !isShowLoginDialog){
            enablePushSettings()
        } else {
            binding?.apply {
                itemLayout.isVisible = false
                shakeSwitch.isEnabled = false
                soundSwitch.isEnabled = false
                shakeSwitch.isChecked = false
                soundSwitch.isChecked = false
                gamePushOption.isChecked = false
            }
            resetPushSettings()
        }
    }
    // Stores the shake flag and mirrors it into GoalPushDialog's vibrate flag.
    private fun setShakeEnabled(isEnabled: Boolean) {
        viewModel.saveBooleanValues(Pair("KEY_GOAL_PUSH_SHAKE", isEnabled))
        GoalPushDialog.setPushVibrateEnabled(isEnabled)
    }
    // Enabling always picks HornSound and disabling stores NoneSound; the sound layout's
    // visibility follows the flag.
    private fun setSoundEnabled(isEnabled: Boolean) {
        binding?.soundLayout?.isVisible = isEnabled
        val soundType =
            if (isEnabled) DeviceInfo.SoundType.HornSound
            else DeviceInfo.SoundType.NoneSound
        viewModel.saveStringValues(Pair("KEY_GOAL_PUSH_SOUND", soundType.label))
        GoalPushDialog.setPushSoundEnabled(isEnabled)
    }
    /** Marks the chosen platform's row as selected and the other platforms' rows as not. */
    private fun updateLayoutSelection(selected: View, vararg others: View) {
        selected.isSelected = true
        others.forEach { it.isSelected = false }
    }

    // For example, a stored 3 checks betTypeNotany and 2 checks betTypeAny, while 1, a missing key
    // or any other number checks betTypeBetter.
    private fun restoreBetType(key: String) {
        val b = binding ?: return
        val type = viewModel.getIntSetting(key, 1)
        b.betTypeGroup.check(when (type) {
            2 -> b.betTypeAny.id
            3 -> b.betTypeNotany.id
            else -> b.betTypeBetter.id
        })
    }
    // For request 1001, this aligns pushSwitch with the current login state and then applies that
    // state without another login prompt; GoalPushDialog is initialised only when logged in and
    // not yet initialised.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            val isLogged = LoginNavigator.isLoggedIn(requireActivity())
            binding?.pushSwitch?.isChecked = isLogged
            updatePushState(isLogged, false)
            if (isLogged && !GoalPushDialog.isInitialized()) {
                GoalPushDialog.init(requireActivity())
            }
        }
    }
    override fun onBackPressed(): Boolean {
        // Save the chosen settings for every platform and finish the activity
        val b = binding ?: return false
        // Unmatched or empty radio selections fall back to NAME, EU and ACCEPT_BETTER.
        val sortType = when (b.sortGroup.checkedRadioButtonId) {
            b.sortName.id -> SortType.NAME
            b.sortTime.id -> SortType.TIME
            else -> SortType.NAME
        }
        val oddType = when (b.oddGroup.checkedRadioButtonId) {
            b.oddEu.id -> OddType.EU
            b.oddHk.id -> OddType.HK
            else -> OddType.EU
        }
        // The bet type radio reflects only the currently selected platform, yet this one accept
        // value is written for FB, PANDA and GO below. Without a binding, nothing is saved and
        // false is returned.
        val accept = when (b.betTypeGroup.checkedRadioButtonId) {
            b.betTypeBetter.id -> BetSettingType.ACCEPT_BETTER
            b.betTypeAny.id -> BetSettingType.ACCEPT_ANY
            b.betTypeNotany.id -> BetSettingType.NOT_ACCEPT
            else -> BetSettingType.ACCEPT_BETTER
        }
        sportViewModel.saveSportSetting(SportSetting(SportPlatform.FB, sortType, oddType, accept))
        sportViewModel.saveSportSetting(SportSetting(SportPlatform.PANDA, sortType, oddType, accept))
        sportViewModel.saveSportSetting(SportSetting(SportPlatform.GO, sortType, oddType, accept))
        activity?.finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the argument is missing or is not a SportPlatform, so the fragment
        // must be created through newInstance.
        sportPlatform = arguments?.get("SPORT_PLATFORM_TYPE") as SportPlatform
        // sportPlatform has to be set before the factory uses it, and setupViews must attach the
        // click listener before observeSportSetting clicks the platform row.
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
        pushViewModel = ViewModelProvider(this, GlobalViewModelFactory()).get(GlobalViewModel::class.java)
        setupViews()
        observeSportSetting()
    }
}
