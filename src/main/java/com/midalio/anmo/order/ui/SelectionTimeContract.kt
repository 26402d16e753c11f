/*
 * Starts SelectionTimeScene with an Int artisan id and returns a Long timestamp read from the
 * result intent.
 */
package com.midalio.anmo.order.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class SelectionTimeContract : ActivityResultContract<Int, Long>() {

    companion object {
        const val ARG_ARTISAN_ID = "artisan_id"
        const val ARG_TIMESTAMP = "data_time"
    }

    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, SelectionTimeScene::class.java).apply {
            putExtra(ARG_ARTISAN_ID, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Long {
        // resultCode is ignored, so the result depends only on the intent. No intent or no extras
        // gives 0L, and getLong also returns 0 when the key is absent.
        return if (intent == null || intent.extras == null) {
            0L
        } else {
            intent.extras!!.getLong(ARG_TIMESTAMP)
        }
    }
}
