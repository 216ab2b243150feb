/*
 * Shows one full-screen image: the activity inflates a frame layout by resource ID and binds its
 * image view by hand. It then loads the image resource whose ID arrives in the "image" intent
 * extra through Picasso, and hands touches on that image to CertDetailTouchListener.
 */
package com.quatalin.certificates

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings as ViewBindingFinder
import com.squareup.picasso.Picasso
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import app.databinding.FrameImageHolder
import listeners.CertDetailTouchListener

class CertDetail : CompatActivity() {
    lateinit var binding: FrameImageHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(2131558436, null, false)
        // Binding fails at once: if the inflated layout has no such child, the
        // NullPointerException names the missing resource rather than failing later.
        val imageView = ViewBindingFinder.findChildViewById(view, 2131362726) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362726)
            )
        val layout = view as FrameLayout
        binding = FrameImageHolder(layout, imageView)
        setContentView(layout)
        val imageNo = intent.getIntExtra("image", 0)
        Picasso.get()?.load(imageNo)?.into(binding.imageView)

        binding.imageView.setOnTouchListener(CertDetailTouchListener(this))
    }

}
