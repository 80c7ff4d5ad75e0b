/*
 * Contract for loading an image from a URL into an ImageView.
 */
package com.belvaren.cmorghvpn.service

import android.widget.ImageView

interface ImageLoadingServiceInterface {
    fun loadImage(imageView: ImageView, url: String)
}
