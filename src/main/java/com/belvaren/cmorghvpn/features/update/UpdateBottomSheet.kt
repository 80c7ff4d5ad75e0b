/*
 * Shows a bottom sheet that cannot be dismissed, whose button passes the link given at
 * construction to openUrl.
 */
package com.belvaren.cmorghvpn.features.update

import android.content.Context
import android.os.Bundle

import com.belvaren.cmorghvpn.base.BaseBottomSheet
import com.belvaren.cmorghvpn.common.springTouchAnimation
import com.belvaren.cmorghvpn.databinding.BottomsheetUpdateBinding

class UpdateBottomSheet(
    context: Context,
    val link: String
) : BaseBottomSheet(context) {

    private lateinit var binding: BottomsheetUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BottomsheetUpdateBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Back presses and outside taps do not close the sheet, so the user can only act through
        // the update button.
        setCancelable(false)

        binding.run {
            updateBtn.setOnClickListener {
                openUrl(link)
            }

            updateBtn.springTouchAnimation()
        }
    }
}
