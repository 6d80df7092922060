/*
 * A badge view that inflates a timer layout into itself and shows text in its tv_timer TextView.
 * The constructor builds a coroutine scope from a supervisor job plus the main dispatcher, an
 * "mm:ss" formatter, and the initial text from the view's styled attributes. Callers then replace
 * the shown text through the static applyCurrentTime, which forwards to the private setter.
 */
package com.ixlaro.customview.obdenia;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.ContextScope;

import fast.safe.guard.vpn.R;

import kotlinx.coroutines.SupervisorKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;


import w4.a0_2;

import kotlinx.coroutines.Dispatchers;

public final class ObdeNia extends FrameLayout {
	public final Job dataSource;
	public final ContextScope timeProvider;
	public final SimpleDateFormat timeFormat;
	public TextView timerText;
	public boolean running;
	
	public ObdeNia(Context context, AttributeSet attrs) {
		super(context, attrs);
		CompletableJob component = SupervisorKt.SupervisorJob(null);
		dataSource = (Job) component;
		CoroutineDispatcher dispatcher = Dispatchers.getMain();
		CoroutineContext mainContext = dispatcher;
		// The context handed over is the supervisor job plus the main dispatcher, so work launched
		// in this scope runs on the main thread, and one failing child does not cancel its
		// siblings.
		timeProvider = (ContextScope) a0_2.d(Element.DefaultImpls.plus((Element) component, mainContext));
		// The pattern gives two-digit minutes and seconds, such as "04:09", with no hours field.
		timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
		View.inflate(getContext(),  R.layout.timer_badge_layout, this);
		
		View timerView = findViewById(R.id.tv_timer);
		timerText = (TextView) timerView;
		
		// Attribute index 0 of the ObdeNia styleable becomes the initial text. If it is unset,
		// getString returns null and the TextView shows empty text. The recycle in finally returns
		// the array even if setText throws.
		TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ObdeNia, 0, 0);
		try {
			String timerName = attributes.getString(0);
			this.timerText.setText(timerName);
		}finally {
			attributes.recycle();
		}

	}
	
	/**
	 * Updates the shown time of the given badge.
	 */
	public static final void applyCurrentTime(ObdeNia badge, String currentTime) {
		badge.setCurrentTime(currentTime);
	}
	
	private void setCurrentTime(String currentTime) {
		this.timerText.setText(currentTime);
	}
	
}
