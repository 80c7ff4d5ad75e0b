/*
 * Stand-in for SpinKitView of the Android-SpinKit library, which no registry here serves: a plain
 * indeterminate ProgressBar with the constructors that layout inflation calls.
 */
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SpinKitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr)
