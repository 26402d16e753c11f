/*
 * Lets a coach switch between working and resting and set a daily start and end time, then saves
 * them. launch packs the id, status and both times into extras, and initView reads them back.
 * Every change, whether a status toggle or a picker confirmation, updates the fields and calls
 * refreshView to redraw. Save sends the current values to TimeManageViewModel, and the screen
 * finishes once coachUpdateSuccess emits.
 */
package com.midalio.anmo.usercenter.ui.time

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lxj.xpopup.XPopup
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ActivityTimeManageBinding
import com.midalio.anmo.usercenter.pop.PopTimePicker
import com.midalio.anmo.usercenter.viewmodel.TimeManageViewModel

class TimeManageActivity : BaseActivity(), View.OnClickListener,
    PopTimePicker.OnPopTimePickerListener {

    companion object {

        /**
         * These extra keys must match the ones read in initView and by coachId: "data" holds the
         * status flag, and "data2" and "data3" hold the start and end times.
         */
        fun launch(context: Context, id: Int, isWork: Int, startTime: String, endTime: String) {
            val intent = Intent(context, TimeManageActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("data", isWork)
            intent.putExtra("data2", startTime)
            intent.putExtra("data3", endTime)
            context.startActivity(intent)
        }
    }

    private val binding by ActivityViewBindingDelegate(ActivityTimeManageBinding::class.java, this)
    /**
     * Built once, on first use. Outside taps and back presses are disabled, so neither gesture can
     * dismiss the picker.
     */
    private val popTimePicker: PopTimePicker by lazy {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(PopTimePicker(this)) as PopTimePicker
    }
    /**
     * Falls back to 0 when the extra is missing.
     */
    private val coachId: Int by lazy { intent.getIntExtra("id", 0) }
    private val viewModel by viewModels<TimeManageViewModel>()

    /**
     * Only 1 shows the activated, order-taking state; any other value shows as resting.
     */
    private var isWork = 0
    private var startTime: String = ""
    private var endTime: String = ""
    /**
     * Chooses which field the next picker confirmation writes to. It is set just before each show.
     */
    private var isStart = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        isWork = intent.getIntExtra("data", 0)
        startTime = intent.getStringExtra("data2") ?: ""
        endTime = intent.getStringExtra("data3") ?: ""
        refreshView()
    }

    private fun refreshView() {
        if (isWork == 1) {
            binding.statusText.isActivated = true
            binding.statusText.text = "接单"
            binding.statusCheck.isActivated = true
        } else {
            binding.statusText.isActivated = false
            binding.statusText.text = "休息"
            binding.statusCheck.isActivated = false
        }
        binding.startTime.text = startTime
        // The times are compared as strings. An end time at or before the start is shown as next
        // day: start 22:00 and end 06:00 display the end as 次日06:00, and equal times count as next
        // day too.
        val isNextDay = if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
            startTime >= endTime
        } else false
        binding.endTime.text = if (isNextDay) {
            "次日$endTime"
        } else {
            endTime
        }
    }


    override fun createObserve() {

        viewModel.coachUpdateSuccess.observe(this) {
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
            R.id.status_check -> {
                // Flips 0 and 1; any other starting value, such as 3, becomes (3+1)%2 = 0.
                isWork = (isWork + 1) % 2
                refreshView()
            }
            R.id.choose_start_time -> {
                isStart = true
                popTimePicker.setOnPopTimePickerListener(this)
                popTimePicker.show()
            }
            R.id.choose_end_time -> {
                isStart = false
                popTimePicker.setOnPopTimePickerListener(this)
                popTimePicker.show()
            }
            R.id.save -> {
                // Sends the values as currently shown, which may include empty times if none were
                // picked.
                viewModel.coachUpdate(coachId, isWork, startTime, endTime)
            }
        }
    }


    override fun onPopTimePickerConfirm(hour: String, minute: String) {
        // Drops the last character of each picker value, so "09x" and "30y" become "09:30". An
        // empty value makes substring throw.
        val workHour = hour.substring(0, hour.length - 1)
        val workMinute = minute.substring(0, minute.length - 1)
        val time = "$workHour:$workMinute"
        if (isStart) startTime = time
        else endTime = time
        refreshView()
    }

}
