/*
 * Shows a bottom sheet with a message and a single button that only closes it; unlike
 * CallBackMessageBottomSheet, nothing is reported back to the caller.
 */
package com.belvaren.cmorghvpn.features.message

import android.content.Context
import android.os.Bundle
import com.belvaren.cmorghvpn.base.BaseBottomSheet
import com.belvaren.cmorghvpn.common.springTouchAnimation
import com.belvaren.cmorghvpn.databinding.BottomsheetMessageBinding

class MessageBottomSheet(context: Context, val message: String) : BaseBottomSheet(context) {

    private lateinit var binding: BottomsheetMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding is first assigned here, so reading it before onCreate runs throws.
        binding = BottomsheetMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.contentTxt.text = message
        binding.gotitBtn.setOnClickListener {
            dismiss()
        }
        binding.gotitBtn.springTouchAnimation()
    }
}
