/*
 * Activity result contract that launches LocationShareActivity and returns the PositionItem it
 * places in the result extras under LOCATION.
 */
package com.midalio.anmo.usercenter.ui.address

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.midalio.anmo.usercenter.entity.PositionItem

class LocationSelectionContract : ActivityResultContract<Unit, PositionItem?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, LocationShareActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PositionItem? {
        return when {
            // Yields null on any result other than RESULT_OK, a null intent, or an intent without
            // extras.
            resultCode != RESULT_OK || intent == null -> null
            else -> intent.extras?.getParcelable(LOCATION)
        }
    }

    companion object {
        /**
         * The returning activity must use this key for the result to be read.
         */
        const val LOCATION = "location"
    }
}
