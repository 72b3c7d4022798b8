/*
 * Counts elapsed milliseconds on the main looper by posting a runnable that adds intervall on each
 * tick, calls onFinish once the total reaches maxDuration and then resets through stop. start
 * posts the first tick, and pause and stop only clear flags without removing a tick that is
 * already posted.
 */
package net.synevio.components.util

import android.os.Handler
import android.os.Looper

class Timer(private val maxDuration: Long,
            private val intervall: Long,
            private val listener: TimerListener
) {

    /**
     * in milliseconds
     */
    private var elapsedTime: Long = 0
    private var isRunning = false
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = object : Runnable {
        override fun run() {
            elapsedTime += intervall
            // With maxDuration 1000 and intervall 300, ticks reach 300, 600, 900 and 1200, so
            // onFinish fires on the fourth tick.
            if (elapsedTime >= maxDuration) {
                listener.onFinish()
                stop()
            } else if (isRunning) {
                handler.postDelayed(this, intervall)
            }
        }
    }

    interface TimerListener {
        fun onFinish()
    }

    fun pause() {
        isRunning = false
    }
    fun start() {
        // This guard stops repeated start calls from posting a second runnable chain.
        if (!isRunning) {
            isRunning = true
            handler.postDelayed(runnable, intervall)
        }
    }
    fun stop() {
        isRunning = false
        elapsedTime = 0L
    }
}
