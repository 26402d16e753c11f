/*
 * Activity result contract for picking a coupon. It starts SelectionCouponScene with Params under
 * the extra key "input" and reads a Result back from the extra key "result".
 */
package com.midalio.anmo.usercenter.ui.coupon

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract

import kotlinx.parcelize.Parcelize

class SelectionCouponContract: ActivityResultContract<SelectionCouponContract.Params, SelectionCouponContract.Result?>() {
    /**
     * Both types are Parcelable so they can travel as Intent extras.
     */
    @Parcelize
    data class Params(val therapistId: Int, val goods: String): Parcelable
    @Parcelize
    data class Result(val couponId: Int, val deduction: Double): Parcelable

    override fun createIntent(context: Context, input: Params): Intent {
        return Intent(context, SelectionCouponScene::class.java).apply {
            putExtra("input", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result? {
        // Yields null when there is no returned intent or no "result" extra.
        val result = intent?.extras?.getParcelable<Result>("result")
        return result
    }
}
