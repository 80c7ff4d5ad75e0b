/*
 * Gives bottom-sheet dialogs the shared view helpers, using the dialog window's context and the
 * Material sheet container as the root. In onCreate it registers a show listener that clears the
 * container's background. It also offers a helper that opens a URL with an ACTION_VIEW intent, and
 * the config repository is obtained through Koin.
 */
package com.belvaren.cmorghvpn.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belvaren.cmorghvpn.repository.config.ConfigRepository
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseBottomSheet(context: Context) : BottomSheetDialog(context), BaseView, BaseInterface, KoinComponent {
    override val viewContext: Context?
        get() = window?.context

    override val rootView: ViewGroup?
        get() = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as ViewGroup


    /**
     * Resolved lazily from Koin on first access.
     */
    val configRepository : ConfigRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The background is reset every time the dialog is shown, so only the content's own
        // drawing stays visible.
        setOnShowListener { dialog ->
            (findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout)
                .setBackgroundResource(android.R.color.transparent)
        }
    }

    fun openUrl(url: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        context.startActivity(i)

    }

}
