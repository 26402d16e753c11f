/*
 * Bottom sheet with two wheels for picking a year and a month. onCreate finds the wheels and calls
 * initOptions, which builds the label lists and preselects the current year and month. Confirm
 * maps each wheel's index back into those lists and passes the labels to the listener, so onClick
 * relies on onCreate having run.
 */
package com.midalio.anmo.usercenter.pop

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.midalio.anmo.base.util.DateUtil
import com.midalio.anmo.usercenter.R
import java.util.Calendar

class PopMonthPicker(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var onPopMonthPickerListener: OnPopMonthPickerListener? = null
    private val years: MutableList<String> = ArrayList()
    private val months: MutableList<String> = ArrayList()
    private var year: WheelView? = null
    private var month: WheelView? = null

    interface OnPopMonthPickerListener {
        fun onPopMonthPickerConfirm(year: String, month: String)
    }

    fun setOnPopMonthPickerListener(onPopMonthPickerListener: OnPopMonthPickerListener) {
        this.onPopMonthPickerListener = onPopMonthPickerListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_month_picker
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.cancel).setOnClickListener(this)
        findViewById<View>(R.id.confirm).setOnClickListener(this)
        year = findViewById(R.id.year)
        month = findViewById(R.id.month)
        initOptions()
    }

    private fun initOptions() {
        //初始化年
        val currentYear = DateUtil.getCurrentYear()
        // Years run from 2021 through DateUtil's current year inclusive, so the newest year is
        // last and is preselected at size - 1; a current year three past 2021 gives four entries
        // and selects index 3.
        for (i in 2021..currentYear) {
            years.add("${i}年")
        }

        //重新设置wheelView的动态数据
        year?.apply {
            adapter = ArrayWheelAdapter(years) //传递一个数据的list集合。
            setCyclic(false) //是否外转
            currentItem = years.size - 1
            requestLayout() //重新刷新wheelView
        }

        //初始化月
        for (i in 1..9) months.add("0${i}月")
        for( i in 10..12) months.add("${i}月")
        // Calendar.MONTH is zero-based, which lines up with the list where index 0 is "01月"; in
        // March it returns 2 and the wheel shows "03月".
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)

        //重新设置wheelView的动态数据
        month?.apply {
            adapter = ArrayWheelAdapter(months) //传递一个数据的list集合。
            setCyclic(false) //是否外转
            currentItem = currentMonth
            requestLayout() //重新刷新wheelView
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.cancel) {
            dismiss()
        }else if(v.id == R.id.confirm){
            dismiss()
            // The listener receives the display labels with their 年 and 月 suffixes and the leading
            // zero, not numbers.
            onPopMonthPickerListener?.onPopMonthPickerConfirm(years[year!!.currentItem], months[month!!.currentItem])
        }
    }
}
