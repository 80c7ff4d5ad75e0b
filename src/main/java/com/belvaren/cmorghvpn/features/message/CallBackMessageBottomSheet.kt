/*
 * Shows a bottom sheet with a message and one button whose label the caller supplies. Tapping the
 * button calls tryagain on the given BaseInterface and then closes the sheet.
 */
package com.belvaren.cmorghvpn.features.message

import android.content.Context
import android.os.Bundle
import com.belvaren.cmorghvpn.base.BaseBottomSheet
import com.belvaren.cmorghvpn.base.BaseInterface
import com.belvaren.cmorghvpn.common.springTouchAnimation
import com.belvaren.cmorghvpn.databinding.BottomsheetCallbackmessageBinding

/**
 * The parameter callback is only the button's text, not a function; the action comes from
 * baseInterface.
 */
class CallBackMessageBottomSheet(context: Context, val message: String, val callback: String, val baseInterface: BaseInterface) :
    BaseBottomSheet(context) {

    private lateinit var binding: BottomsheetCallbackmessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BottomsheetCallbackmessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.contentTxt.text = message
        binding.callbackBtn.text = callback
        binding.callbackBtn.setOnClickListener {
            // The retry is invoked before dismiss, so it starts while the sheet is still showing.
            baseInterface.tryagain()
            dismiss()
        }
        binding.callbackBtn.springTouchAnimation()
    }
}
