// Stand-in for com.drake.interval (not served by any registry) used by the app.
package com.drake.interval

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * A timer that ticks on the main looper every [period] [unit], first after [initialDelay].
 *
 * Interval(end, period, unit, start, initialDelay) counts from [start] to [end], down when start
 * is above end: the ticks carry start, start - 1, ... end, then the finish blocks run.
 * Interval(period, unit) counts up from 0 with no end. [count] is the number of ticks done before
 * the current one (0 on the first), so a tick's value is start - count counting down and
 * start + count counting up. stop() ends the ticks without running the finish blocks.
 */
class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0,
) {
    /** Counts up from 0 every [period] [unit] with no end. */
    constructor(period: Long, unit: TimeUnit, initialDelay: Long = 0) :
        this(0, period, unit, 0, initialDelay) {
        endless = true
    }

    private enum class State { IDLE, RUNNING, STOPPED, FINISHED }

    private var endless = false
    private var state = State.IDLE
    /** Changes on start/stop/reset, so a tick in progress knows its schedule was replaced. */
    private var generation = 0
    private val handler = Handler(Looper.getMainLooper())
    private val ticker = Runnable { tick() }
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()

    /** Ticks done before the current one; reset() sets it back to 0. */
    var count: Long = 0
        private set

    /** Runs [block] on every tick with the tick's value; `this` is the interval. */
    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribers += block
        return this
    }

    /**
     * Runs [listener] on every tick with the interval and the tick's value. A separate type, so
     * a two-parameter lambda `{ interval, value -> }` picks this overload.
     */
    fun subscribe(listener: TickListener): Interval {
        subscribers += { value -> listener.onTick(this, value) }
        return this
    }

    fun interface TickListener {
        fun onTick(interval: Interval, value: Long)
    }

    /** Runs [block] with the last value once the count reaches its end. */
    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishers += block
        return this
    }

    /** Stops the interval when [owner] is destroyed. */
    fun life(owner: LifecycleOwner): Interval {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    stop()
                }
            }
        })
        return this
    }

    /** Starts ticking (again after stop(), from the current count; afresh after the end). */
    fun start(): Interval {
        if (state == State.RUNNING) return this
        if (state == State.FINISHED) count = 0
        generation++
        state = State.RUNNING
        handler.postDelayed(ticker, unit.toMillis(initialDelay))
        return this
    }

    /** Stops ticking; the finish blocks do not run. */
    fun stop() {
        handler.removeCallbacks(ticker)
        generation++
        if (state == State.RUNNING) state = State.STOPPED
    }

    /** Sets the count back to 0; a running interval starts over after its initial delay. */
    fun reset() {
        count = 0
        generation++
        if (state == State.RUNNING) {
            handler.removeCallbacks(ticker)
            handler.postDelayed(ticker, unit.toMillis(initialDelay))
        } else if (state == State.FINISHED) {
            state = State.IDLE
        }
    }

    private fun tick() {
        if (state != State.RUNNING) return
        val gen = generation
        val value = when {
            endless -> count
            start > end -> start - count
            else -> start + count
        }
        for (block in subscribers.toList()) {
            block(value)
            if (state != State.RUNNING || gen != generation) return
        }
        if (!endless && value == end) {
            state = State.FINISHED
            for (block in finishers.toList()) block(value)
            return
        }
        count++
        handler.postDelayed(ticker, unit.toMillis(period))
    }
}
