/*
 * Draws a round speedometer scale as three arcs: a blue default part, a red progress part after it
 * and a grey remainder. Callers set the two values, which are scaled to degrees.
 * setProgressWithAnimation steps progress on the main thread in a coroutine scope whose jobs are
 * cancelled when the view leaves the window.
 */
package com.ixlaro.customview.speedometer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScaleOfSpeedometer(
    context: Context,
    attr: AttributeSet
) : View(context, attr) {

    private val paint = Paint()

    private val sweepAngle = 340f

    private var defaultAngle = 0f
    private var progressAngle = 0f

    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
        paint.strokeWidth = 30f
    }

    fun setDefault(defaultAngle: Float) {
        // Inputs are multiplied by 2.5 to get degrees, so 40 becomes 100.
        this.defaultAngle = defaultAngle * 5 / 2
        invalidate()
    }

    fun setProgress(progressAngle: Float) {
        // Progress is ignored if default plus scaled progress would pass 340 degrees; with a
        // default of 100 degrees, an input of 100 (250 degrees) is dropped.
        if ((sweepAngle - (this.defaultAngle + progressAngle * 5 / 2)) >= 0f) {
            this.progressAngle = progressAngle * 5 / 2
            invalidate()
        }
    }

    fun setProgressWithAnimation(progressAngle: Float) {
        var ang = progressAngle
        scope.launch {
            // Each step is one 117th of the start value and waits 17 ms, so progress runs from the
            // value down toward zero in about two seconds; zero or negative input never enters the
            // loop.
            val d = progressAngle / 117
            while (d > 0f && ang >= 0f) {
                ang -= d
                setProgress(ang)
                delay(17)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.coroutineContext.cancelChildren()
    }

    override fun onDraw(canvas: Canvas) {
        canvas?.let {
            val centerW = (it.width / 2).toFloat()
            val centerH = (it.height / 2).toFloat()

            // Half the shorter side minus half the stroke keeps the thick stroke inside the view.
            val radius = ((if (it.width > it.height) it.height else it.width) / 2 - paint.strokeWidth / 2)

            val rect = RectF()
            rect.set(centerW - radius, centerH - radius, centerW + radius, centerH + radius)

            paint.color = Color.rgb(44, 44, 44)
            // Grey starts where red ends and always ends at 395 degrees; with default 100 and
            // progress 50 it starts at 295 and sweeps 100.
            it.drawArc(rect, 145f + defaultAngle + progressAngle, 395f - (defaultAngle + 145f + progressAngle), false, paint)

            paint.color = Color.rgb(209, 51, 63)
            it.drawArc(rect, 145f + defaultAngle, progressAngle, false, paint)

            paint.color = Color.rgb(5, 132, 254)
            it.drawArc(rect, 145f, defaultAngle, false, paint)
        }
    }
}
