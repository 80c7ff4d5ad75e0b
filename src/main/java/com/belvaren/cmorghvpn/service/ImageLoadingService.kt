/*
 * Loads a URL into an ImageView with Glide, tied to that view's lifecycle.
 */
package com.belvaren.cmorghvpn.service

import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageLoadingService : ImageLoadingServiceInterface {
    override fun loadImage(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
