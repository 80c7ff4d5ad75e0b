/*
 * Supplies the activity itself as the view context and finds a CoordinatorLayout to serve as the
 * root, so the shared loading, empty-view and message helpers from the base view interface can
 * attach to it.
 */
package com.belvaren.cmorghvpn.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children

abstract class BaseActivity: AppCompatActivity(), BaseView{
    override val viewContext: Context?
        get() {
            return this
        }

    override val rootView: CoordinatorLayout
        get() {
            // android.R.id.content is the frame that holds the layout set through setContentView,
            // so the search starts from there.
            return window.decorView.findViewById<View>(android.R.id.content).let {
                if(it is CoordinatorLayout)
                    it
                else {
                    // The last CoordinatorLayout child wins; without one the content view itself is used
                    ((it as ViewGroup).children.lastOrNull { child -> child is CoordinatorLayout } ?: it) as CoordinatorLayout
                }
            }
        }

}
