package lessonlisteners

import com.google.android.material.appbar.AppBarLayout
import com.quatalin.ui.activity.UnderstandQuranActivity

/** Fades and shrinks the header image as the app bar collapses, as the other collapsing screens do. */
class UnderstandQuranOffsetListener(private val activity: UnderstandQuranActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // 1 when expanded, down to 0 when fully collapsed.
        val scale = 1 - appBarLayout.y / appBarLayout.totalScrollRange * -1
        activity.binding.backButton.apply {
            alpha = scale
            scaleX = scale
            scaleY = scale
        }
    }
}
