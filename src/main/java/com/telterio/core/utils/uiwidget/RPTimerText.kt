/*
 * A text view that counts down and shows the time left as minutes and seconds, passing each tick
 * and the end to an optional TimerCallback. The constructor reads the duration from XML.
 * startTimer runs that duration, and startCountdown runs any given length through the nested
 * Countdown class. Both paths format the text the same way and call the same callback.
 */
package com.telterio.core.utils.uiwidget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.res.extra.StyleableAttributes
import app.util2.NumberConverter
import java.util.concurrent.TimeUnit

class RPTimerText : AppCompatTextView {
    private var timerCallback: TimerCallback? = null
    /**
     * Duration in milliseconds. It stays at 30000 unless the layout sets the timerDuration
     * attribute.
     */
    private var timerDuration = 30000
    private var countDownTimer: CountDownTimer? = null

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        val a = context.obtainStyledAttributes(
            attr,
            StyleableAttributes.RPTimerText, 0, 0
        )
        // The current value is the fallback when the attribute is absent. The typed array is
        // recycled right after, since nothing else is read from it.
        timerDuration = a.getInteger(StyleableAttributes.RPTimerText_timerDuration, timerDuration)
        a.recycle()
    }

    fun startTimer() {
        countDownTimer?.cancel()
        // Ticks once a second, updating the text and the callback on each tick.
        countDownTimer = object : CountDownTimer(timerDuration.toLong(), 1000) {
            override fun onTick(l: Long) {
                // Gives minutes within the hour and seconds within the minute: 95000 ms left gives
                // 1 and 35, shown as 01:35, and whole hours never reach the text.
                val minutes = (TimeUnit.MILLISECONDS.toMinutes(l)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l))).toString() + ""
                val seconds = (TimeUnit.MILLISECONDS.toSeconds(l)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))).toString() + ""
                var paddedMinutes = minutes
                var paddedSeconds = seconds
                // Single digits get a leading zero so each field shows two digits.
                if (NumberConverter.INSTANCE.parseInt(minutes) < 10) {
                    paddedMinutes = "0$minutes"
                }
                if (NumberConverter.INSTANCE.parseInt(seconds) < 10) {
                    paddedSeconds = "0$seconds"
                }
                setText("$paddedMinutes:$paddedSeconds")
                // The padded strings are parsed back so the callback gets plain numbers, 1 and 35
                // in the example above.
                timerCallback?.onTick(
                    NumberConverter.INSTANCE.parseInt(paddedMinutes),
                    NumberConverter.INSTANCE.parseInt(paddedSeconds)
                )
            }

            // Runs only when time runs out without a cancel; the callback is told before the final
            // text is set.
            override fun onFinish() {
                timerCallback?.onFinished()
                setText("00 : 00")
            }
        }.start()
    }
    fun startCountdown(time: Long) {
        // Cancels any running timer first, so only one timer updates the text.
        countDownTimer?.cancel()
        countDownTimer = Countdown(time,this).start()
    }
    /**
     * A nested class, not an inner one, so it takes the view as a parameter to reach its text and
     * its private callback.
     */
    class  Countdown(time: Long,private val text: RPTimerText) : CountDownTimer(
        time,
        1000
    )
    {
        override fun onTick(l: Long) {
            val minutes = (TimeUnit.MILLISECONDS.toMinutes(l)
                    - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l))).toString() + ""
            val seconds = (TimeUnit.MILLISECONDS.toSeconds(l)
                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))).toString() + ""
            var paddedMinutes = minutes
            var paddedSeconds = seconds
            if (NumberConverter.INSTANCE.parseInt(minutes) < 10) {
                paddedMinutes = "0$minutes"
            }
            if (NumberConverter.INSTANCE.parseInt(seconds) < 10) {
                paddedSeconds = "0$seconds"
            }
            text.text = ("$paddedMinutes:$paddedSeconds")
            text.timerCallback?.onTick(
                NumberConverter.INSTANCE.parseInt(paddedMinutes),
                NumberConverter.INSTANCE.parseInt(paddedSeconds)
            )
        }

        override fun onFinish() {
            text.timerCallback?.onFinished()
            text.text = "00 : 00"
        }
    }

    /**
     * Cancelling stops all further ticks and skips onFinish, so the callback never hears that the
     * timer ended.
     */
    fun cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    /**
     * Passing null removes the callback, while ticks go on updating the text.
     */
    fun setTimerCallback(timerCallback: TimerCallback?) {
        this.timerCallback = timerCallback
    }

    interface TimerCallback {
        fun onFinished()
        fun onTick(min: Int, sec: Int)
    }
}
