/*
 * Bottom sheet with hour and minute wheels for choosing a time of day. onCreate finds the wheels
 * and calls initOptions, which fills zero-padded label lists and preselects the current time.
 * Confirm maps each wheel's index back into those lists and passes the labels to the listener, so
 * onClick relies on onCreate having run.
 */
package com.midalio.anmo.usercenter.pop

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.midalio.anmo.usercenter.R
import java.util.Calendar

class PopTimePicker(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var onPopTimePickerListener: OnPopTimePickerListener? = null
    private val hours: MutableList<String> = ArrayList()
    private val minutes: MutableList<String> = ArrayList()
    private var hour: WheelView? = null
    private var minute: WheelView? = null

    interface OnPopTimePickerListener {
        fun onPopTimePickerConfirm(hour: String, minute: String)
    }

    fun setOnPopTimePickerListener(onPopTimePickerListener: OnPopTimePickerListener) {
        this.onPopTimePickerListener = onPopTimePickerListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_time_picker
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.cancel).setOnClickListener(this)
        findViewById<View>(R.id.confirm).setOnClickListener(this)
        hour = findViewById(R.id.hour)
        minute = findViewById(R.id.minute)
        initOptions()
    }

    private fun initOptions() {
        //初始化小时
        val calendar = Calendar.getInstance()

        for (i in 0..9) hours.add("0${i}点")
        for( i in 10..23) hours.add("${i}点")
        // Hour and minute come from one Calendar snapshot. HOUR_OF_DAY is 0-23, in the same order
        // as the list, so it is used directly as the index; at 14:05 the wheels start on "14点" and
        // "05分".
        val nextHour = calendar.get(Calendar.HOUR_OF_DAY)

        //重新设置wheelView的动态数据
        hour?.apply {
            adapter = ArrayWheelAdapter(hours) //传递一个数据的list集合。
            setCyclic(false) //是否外转
            currentItem = nextHour
            requestLayout() //重新刷新wheelView
        }

        //初始化分钟
        for (i in 0..9) minutes.add("0${i}分")
        for( i in 10..59) minutes.add("${i}分")
        val currentMinute = calendar.get(Calendar.MINUTE)

        //重新设置wheelView的动态数据
        minute?.apply {
            adapter = ArrayWheelAdapter(minutes) //传递一个数据的list集合。
            setCyclic(false) //是否外转
            currentItem = currentMinute
            requestLayout() //重新刷新wheelView
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.cancel) {
            dismiss()
        }else if(v.id == R.id.confirm){
            dismiss()
            // Labels arrive with the 点 and 分 suffixes and leading zeros, for example "09点" and
            // "30分", so the caller must parse them.
            onPopTimePickerListener?.onPopTimePickerConfirm(hours[hour!!.currentItem], minutes[minute!!.currentItem])
        }
    }
}
