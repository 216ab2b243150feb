package com.quatalin.pronunciation

import app.repository.AssetRepository
import com.quatalin.Screens
import com.squareup.picasso.PicassoProvider
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/** Makharij as the More screen opens it, over the bundled data, once its first page is shown. */
fun openMakharij(): MakharjizActivity {
    GlobalContext.get().get<AssetRepository>().copyBundledDb()
    // The system creates the manifest's providers at start; the pages' images load through Picasso's.
    Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
    return Robolectric.buildActivity(MakharjizActivity::class.java).setup().get().also { Screens.settle(1_000) }
}
