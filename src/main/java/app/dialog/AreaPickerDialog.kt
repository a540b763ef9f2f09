/*
 * Shows a bottom-anchored dialog for picking a province and then a city from one flat list of
 * areas, and hands both to a listener on confirm. Area data comes from the view model's LiveData
 * once the view exists. Level-1 entries fill the province wheel. Each province change refills the
 * city wheel with level-2 entries whose parent code matches. Each Area list and its name list
 * share indices with the wheel values, so one wheel value selects both the name shown and the Area
 * returned.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.core.Resource
import app.databinding.DialogAreaPickerBinding
import com.yh.dbj.bean.response.Area
import com.yh.dbj.sport.viewmodel.CommonViewModel

class AreaPickerDialog(
    private val confirmListener: OnConfirmListener? = null,
    private val currentProvince: Area? = null,
    private val currentCity: Area? = null
): HiltFragmentJ() {

    /**
     * Recreated by the framework (a configuration change, a restored process), the dialog has lost
     * its listener, so it closes instead of taking a choice it cannot hand on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    companion object

    private val viewModel: CommonViewModel by viewModels()
    /**
     * Filled in order from allAreas, so index i here, in provinceNames and on the province wheel
     * all mean the same province.
     */
    private val provinces: MutableList<Area> = mutableListOf()
    private val provinceNames: MutableList<String> = mutableListOf()
    private val cities: MutableList<Area> = mutableListOf()
    private val cityNames: MutableList<String> = mutableListOf()
    /**
     * Keeps every level so cities can be filtered again on each province change without another
     * request.
     */
    private val allAreas: MutableList<Area> = mutableListOf()
    private val itemClickListener = View.OnClickListener {
        when (it) {
            binding.btnCancel -> dismiss()
            binding.btnConfirm -> {
                // Before the data arrives, or while a province shows only its blank city row,
                // confirm leaves the dialog open.
                if (provinces.size != 0 && cities.size != 0) {
                    confirmListener?.onConfirm(
                        provinces[binding.provincePicker.value],
                        cities[binding.cityPicker.value]
                    )
                    dismiss()
                }
            }
        }
    }
    private lateinit var binding: DialogAreaPickerBinding

    private fun observeAreaData() {
        // Tied to the view lifecycle because the observer writes to binding, which exists only
        // between onCreateView and view destruction.
        viewModel.getAreas().observe(viewLifecycleOwner) { resource ->
            when(resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    // Other statuses, and empty data, leave both wheels as they are.
                    if (!resource.data.isNullOrEmpty()) {
                        allAreas.addAll(resource.data)

                        for (area in allAreas) {
                            if (area.level == 1) {
                                provinces.add(area)
                                provinceNames.add(area.name)
                            }
                        }
                        setupProvinceWheel()
                        // Runs after the province wheel gets its bounds, so the stored index falls
                        // inside them.
                        restoreSelection()
                    }
                }
                else -> { }
            }
        }
    }

    private fun setupViews() {
        binding.btnCancel.setOnClickListener(itemClickListener)
        binding.btnConfirm.setOnClickListener(itemClickListener)
        binding.provincePicker.wrapSelectorWheel = false
        binding.cityPicker.wrapSelectorWheel = false
        // NumberPicker calls this only for changes made on the wheel, not for values set in code,
        // so code that sets the value must call updateCityWheel itself.
        binding.provincePicker.setOnValueChangedListener { _, _, _ -> updateCityWheel() }
        binding.provincePicker.minValue = 0
        binding.cityPicker.minValue = 0
    }

    private fun updateCityWheel() {
        val selectedProvince = provinces[binding.provincePicker.value]
        val provinceCode = selectedProvince.code
        // With a blank code the city wheel keeps the previous province's cities.
        if (provinceCode.isEmpty()) return
        cities.clear()
        cityNames.clear()
        for (i in allAreas) {
            if (i.level == 2 && i.parentCode == provinceCode) {
                cities.add(i)
                cityNames.add(i.name)
            }
        }
        // 修改 maxValue 前须先将 displayedValues 置为 null，以免旧数组长度不足
        binding.cityPicker.displayedValues = null
        // A province without cities keeps one blank row: the wheel needs maxValue >= 0 and as many
        // names as rows.
        binding.cityPicker.maxValue = maxOf(cities.size - 1, 0)
        // listOf().toTypedArray() 等效于 此
        binding.cityPicker.displayedValues = Array(maxOf(cityNames.size, 1)) { " " }.apply {
            // Three cities give an array of three names; no cities give one " " entry, matching
            // maxValue 0.
            cityNames.forEachIndexed { i, item -> this[i] = item }
        }
    }

    private fun restoreSelection() {
        if (currentProvince == null) return
        for (i in provinces.indices) {
            // Matched by code, not by object identity; with no match the wheel stays on row 0.
            if (provinces[i].code == currentProvince.code) {
                binding.provincePicker.value = i
                break
            }
        }
        // Needed here because setting the value in code above fires no listener.
        updateCityWheel()
        if (currentCity == null) return
        for (i in cities.indices) {
            if (cities[i].code == currentCity.code) {
                binding.cityPicker.value = i
                break
            }
        }
    }

    private fun setupProvinceWheel() {
        binding.provincePicker.maxValue = provinces.size - 1
        binding.provincePicker.displayedValues = arrayOfNulls<String>(provinceNames.size).apply {
            provinceNames.forEachIndexed { i, item -> this[i] = item }
        }
        // Starts on the first province, which restoreSelection may then move.
        binding.provincePicker.value = 0
        updateCityWheel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window background, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        binding = DialogAreaPickerBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.run {
            // Spans the screen width with content height, pinned to the bottom edge.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click and wheel listeners are set before data can arrive.
        setupViews()
        observeAreaData()
    }

    interface OnConfirmListener {
        fun onConfirm(province: Area, city: Area)
    }
}
