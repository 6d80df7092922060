/*
 * Draws a filled pie wedge that starts at the top of a centred circle and grows clockwise by
 * sweepAngle degrees, so progress is shown by changing that field and redrawing. The constructor
 * also builds a coroutine scope from a supervisor job and the main dispatcher, and a fill paint
 * that every draw reuses.
 */
package com.ixlaro.customview.circletimer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.ParentJob;

import kotlinx.coroutines.SupervisorKt;

public final class CircleTimer extends View {
    public boolean running;
    public float sweepAngle;
    public final ParentJob job;
    public final CoroutineScope scope;
    public final Paint paint;

    public CircleTimer(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A supervisor job keeps one failing child coroutine from cancelling its siblings; the
        // same job is stored in job and used as the parent of scope.
        CompletableJob task = SupervisorKt.SupervisorJob(null);
        this.job = (ParentJob) task;
        // read only so that the holder class gets initialised
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        this.scope = (CoroutineScope) CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus((Job) task, mainDispatcher));
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0xD1, 0x33, 0x3F));
        this.paint = paint;
    }

    @Override  // android.view.View
    public final void onDraw(Canvas canvas) {
        if(canvas != null) {
            // The halving is done in int arithmetic before the float conversion, so a
            // 301-pixel-wide canvas gives centerX 150, not 150.5.
            float centerX = canvas.getWidth() / 2;
            float centerY = canvas.getHeight() / 2;
            // The radius fits the shorter side, less half the paint's stroke width; on a 400 by
            // 300 canvas it is 150 minus that half-width.
            float radius = (canvas.getWidth() > canvas.getHeight() ? canvas.getHeight() : canvas.getWidth()) / 2 - this.paint.getStrokeWidth() / 2;
            RectF rect = new RectF();
            rect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            // Android angles run clockwise from three o'clock, so 270 is twelve o'clock; useCenter
            // true closes the arc into a wedge, and a sweep of 90 fills the top-right quarter.
            canvas.drawArc(rect, 270.0f, this.sweepAngle, true, this.paint);
        }
    }
}
