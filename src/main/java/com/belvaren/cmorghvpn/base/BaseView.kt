/*
 * Shared UI helpers built on two properties that each implementer supplies: a context and a root
 * view group. The loading and empty views are inflated into the root on their first show and are
 * only shown or hidden after that. The message helpers open bottom-sheet dialogs. Each helper does
 * nothing when a property it needs is null.
 */
package com.belvaren.cmorghvpn.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belvaren.cmorghvpn.R
import com.belvaren.cmorghvpn.features.message.CallBackMessageBottomSheet
import com.belvaren.cmorghvpn.features.message.MessageBottomSheet

interface BaseView {
    val viewContext: Context?
    val rootView: ViewGroup?;

    fun showLoadingView(
        show: Boolean
    ) {
        this.rootView?.apply {
            viewContext?.run {
                // Reuses a view already in the root with this id, so calling show(true) twice adds
                // just one view. A hide before any show inflates nothing, and the visibility line
                // below is skipped.
                val loadingView: View? = findViewById<View>(R.id.loading_progress)
                    ?: if (show)
                        // Inflated with attachToRoot false so the layout params come from the
                        // root, then added explicitly.
                        LayoutInflater.from(this).inflate(R.layout.view_loading, this@apply, false)
                            .also {
                                this@apply.addView(it)
                            }
                    else null
                loadingView?.visibility = if (show) View.VISIBLE else View.GONE

            }
        }
    }

    fun showEmptyView(
        show: Boolean,
        message: String? = null
    ) {
        this.rootView?.apply {
            viewContext?.run {
                // Follows the same lookup-or-inflate steps as the loading view, keyed on
                // empty_text.
                val emptyView: View? = findViewById<View>(R.id.empty_text)
                    ?: if (show)
                        LayoutInflater.from(this).inflate(R.layout.view_empty, this@apply, false)
                            .also {
                                this@apply.addView(it)
                            }
                    else null
                emptyView?.visibility = if (show) View.VISIBLE else View.GONE
                // A given message replaces the layout's default text.
                if (message != null) (emptyView as? TextView)?.text = message

            }
        }
    }
    fun showMessage(
        message: String
    ): MessageBottomSheet? {
        viewContext?.apply {
            val messageBottomSheet = MessageBottomSheet(this,message)
            messageBottomSheet.show()
            // Returned so the caller can keep or dismiss the sheet; null means no context was
            // available.
            return messageBottomSheet
        }
        return null
    }
    fun showCallbackConnectionError(
        baseInterface: BaseInterface
    ) {
        viewContext?.let { context->
            val message = context.getString(R.string.server_connection_error)
            val title = context.getString(R.string.tryagain)
            // The supplied callback object goes to the sheet together with the error text and the
            // try-again title.
            CallBackMessageBottomSheet(context,message,title,baseInterface).show()

        }
    }

}
