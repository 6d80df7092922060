/*
 * Builds a settings row from a title, description, icon and switch that are inflated into this
 * layout and styled from XML attributes. The constructor looks up each child view, fails at once
 * if one is missing, keeps them in a binding and then applies the attributes. After that, the
 * switch state is read and written through the binding, either by the two functions or by the
 * isChecked property.
 */
package com.ixlaro.customview.checkablesettingview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ViewSettingBinding
import fast.safe.guard.vpn.R

class CheckableSettingView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {
    private val binding: ViewSettingBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_setting, this, true)
        val b = this
        val i = R.id.description
        val view1 = b
        // Each required child is looked up by ID; a missing one throws with its resource name, so
        // a layout mismatch fails at construction.
        val textView = view1.findViewById<TextView?>(i)?:throw NullPointerException("Missing required view with ID: ${view1.resources.getResourceName(i)}")
        val imageView = b.findViewById<ImageView?>(R.id.icon)?:throw NullPointerException("Missing required view with ID: ${b.resources.getResourceName(R.id.icon)}")
        val switch = b.findViewById<Switch?>(R.id.settingState)?:throw NullPointerException("Missing required view with ID: ${b.resources.getResourceName(R.id.settingState)}")
        val j = R.id.title
        val titleView = b.findViewById<TextView?>(j)?:throw NullPointerException("Missing required view with ID: ${b.resources.getResourceName(j)}")
        binding = ViewSettingBinding(b, textView, imageView, switch, titleView)
        // Attributes below are read by their index in the CheckableSettingView styleable array, so
        // each index must match that array's order.
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CheckableSettingView)
        val title = attributes.getString(7)
        var dimension = attributes.getDimension(8, 0f)
        // Zero means no size was given, so the layout's text size stays; a given size is applied
        // in pixels because getDimension already returns pixels.
        if (dimension != 0f) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension)
        }
        titleView.text = title
        val description = attributes.getString(0)
        dimension = attributes.getDimension(1, 0f)
        if (dimension != 0f) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension)
        }
        textView.text = description
        val isChecked = attributes.getBoolean(5, false)
        switch.visibility = if (attributes.getBoolean(2, false)) View.GONE else View.VISIBLE
        switch.isChecked = isChecked
        val drawable = attributes.getDrawable(4)
        // The default -2 becomes WRAP_CONTENT when cast to an int, and the same value is used as
        // the height so the icon stays square.
        val width = attributes.getDimension(3, -2f)
        imageView.setImageDrawable(drawable)
        val params: ConstraintLayout.LayoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        params.width = width.toInt()
        params.height = params.width
        imageView.layoutParams = params
        // Recycle only after the last read, since the typed array cannot be used afterwards.
        attributes.recycle()
    }

    fun isSettingChecked() = (binding.settingState as Switch).isChecked

    fun setChecked(checked: Boolean) {
        (binding.settingState as Switch).isChecked = checked
    }

    /** The switch's state as a property. */
    var isChecked: Boolean
        /**
         * Separate JVM names keep these accessors from clashing with the setChecked function.
         */
        @JvmName("isCheckedState") get() = isSettingChecked()
        @JvmName("setCheckedState") set(value) = setChecked(value)
}
