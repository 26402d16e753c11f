/*
 * Activity result contract that opens PopularCitiesSelectScene and returns the PositionItem stored
 * in the result extras under CITY.
 */
package com.midalio.anmo.usercenter.ui.address

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.midalio.anmo.usercenter.entity.PositionItem

class CitySelectContract : ActivityResultContract<Unit, PositionItem?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, PopularCitiesSelectScene::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PositionItem?=when {
            // A result other than RESULT_OK, a null intent or missing extras all yield null.
            resultCode != RESULT_OK || intent == null -> null
            else -> intent.extras?.getParcelable(CITY)
        }

    companion object {
        /**
         * The result extras key this contract reads from.
         */
        const val CITY = "City"
    }
}
