package com.midalio.anmo

import android.os.Looper
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.network.exception.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Screen tests: requests run on IO threads while the test serves the main looper. */
abstract class MainLooperTest {

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Serves the main looper until the condition holds (requests run on IO threads). */
    protected fun waitFor(what: String = "condition", condition: () -> Boolean) {
        repeat(1000) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("$what not reached")
    }

    /** Runs a data-source call off the main thread while the main looper serves what it posts. */
    protected fun <T> call(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    protected fun <T> ok(block: suspend () -> Result<T, Failure>): T {
        val result = call(block)
        assertTrue("expected success, got $result", result is Ok)
        return (result as Ok).value
    }
}
