/*
 * Builds a shareable picture in one of two modes, chosen by whether the launching intent carried
 * extras. In text mode, the Arabic, translation and reference strings are laid out with a font
 * size picked from their combined length. In image mode, a horizontal list of remote greeting PNGs
 * swaps the large image. onCreate binds the layout and hands `this` to many listener classes,
 * which can reach the public @JvmField state. It also fetches the greetings model on an IO
 * coroutine and only then builds that list's adapter on the main thread. The done action renders
 * frameLayout to a bitmap for ShareImageTask, asking for storage permission first below API 33,
 * and a granted request result repeats that capture.
 */
package com.quatalin.share

import com.quatalin.R
import app.adapters.ColorAdapter
import app.adapters.GreetingImagesAdapter
import app.adapters.ImageUrlAdapter
import app.analytics2.ContentRouter
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatalin.common.PermissionDeniedListener
import com.quatalin.common.PermissionRequestListener
import com.quatalin.common.SelectionListener
import com.quatalin.core.models.ShareGreetingsModel
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat as ColorResources
import app.databinding.SettingsBinding
import app.room.connection.ExecutorFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.app.ActivityCompat as PermissionHelper
import app.player.AudioPlayerActivity
import repository.GreetingsRepository
import app.sharing.CheckedVisibilityListener
import app.sharing.FontSizeSeekListener
import app.sharing.LayoutRadioListener
import app.sharing.PrimaryDragListener
import app.sharing.QuaternaryDragListener
import app.sharing.QuinaryDragListener
import app.sharing.SecondaryDragListener
import app.sharing.ShadowSeekListener
import app.sharing.ShareImageTask
import app.sharing.TertiaryDragListener
import app.sharing.TextSourceRadioListener
import app.ads.StorageConstants
import app.data.AppConstants
import app.data.applyInsets as applyWindowInsets
import kotlin.LazyThreadSafetyMode

/**
 * Activity for sharing Islamic greetings and texts
 */
class SharingActivity : AudioPlayerActivity(), SelectionListener {
    
    // Constants
    companion object {
        private const val DEFAULT_INDEX = 0
        
        /**
         * Captures a view as a bitmap
         */
        fun captureView(view: ConstraintLayout): Bitmap {
            // The view must already be laid out, because Bitmap.createBitmap throws
            // IllegalArgumentException when width or height is zero; ARGB_8888 keeps an alpha
            // channel, so see-through areas stay transparent.
            val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // draw paints the view and all its children at their current positions and sizes, so
            // the bitmap matches what the user is looking at, including any dragged offsets.
            view.draw(canvas)
            return bitmap
        }
    }

    /** Adapter for selecting the color theme list */
    private lateinit var colorSelectionAdapter: ColorAdapter
    /** Adapter for the greeting images list */
    private lateinit var sharingAdapter: GreetingImagesAdapter
    /** Adapter for selecting the greeting list */
    private lateinit var greetingAdapter: ImageUrlAdapter
    /** List of color names shown in the color list */
    private var colorNames = ArrayList<String>()
    /** Default color names available in the app */
    private val defaultColorNames = arrayOf("white", "purple", "silver", "red", "blue", "green", "gray", "black", "lightgray", "darkgray", "grey",
        "lightgrey", "cyan", "magenta", "yellow", "darkgrey", "aqua", "fuchsia", "lime", "maroon", "navy", "olive")
    /** Arabic text content or null if not provided */
    @JvmField var arabicText: String? = null
    /** Localized translation text or null if not provided */
    @JvmField var translationText: String? = null
    /**
     * Text size in sp, set only in text mode: 14 by default, 12 or 10 for longer combined text
     * (see the length check in onCreate).
     */
    @JvmField var textSize = 0
    /** True if the activity was launched with intent extras */
    @JvmField var hasIntentExtras: Boolean = false
    @JvmField var progressDialog: ProgressDialog? = null
    lateinit var mBinding: SettingsBinding
    
    /** Model for greeting images metadata */
    private var greetingsModel: ShareGreetingsModel? = null
    /**
     * These public floats start at zero, and nothing in this file writes them.
     */
    @JvmField var overlayAlpha: Float = 0F
    @JvmField var overlayStartX: Float = 0F
    @JvmField var overlayStartY: Float = 0F
    @JvmField var overlayEndX: Float = 0F
    @JvmField var overlayEndY: Float = 0F
    @JvmField var textStartX: Float = 0F
    @JvmField var textStartY: Float = 0F
    @JvmField var dragOffsetY: Float = 0F
    @JvmField var referenceTextSize: Float = 0F
    @JvmField var translationTextSize: Float = 0F

    /**
     * Exposed as the Lazy itself, so callers must read .value; the Koin lookup runs once, on first
     * access, and SYNCHRONIZED makes concurrent first reads share one instance.
     */
    @JvmField val analyticsService: Lazy<ContentRouter> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ExecutorFactory.getKoinScope(this).get(ContentRouter::class, null, null)
    }
    
    /**
     * First touched inside the IO coroutine in onCreate, so the Koin resolution normally happens
     * on a background thread; SYNCHRONIZED guards a race with any other first access.
     */
    private val greetingsRepository: GreetingsRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ExecutorFactory.getKoinScope(this).get(GreetingsRepository::class, null, null)
    }

    /**
     * Observable values for data binding, starting at 0 and false; this file never changes them.
     */
    val overlayOpacity = ObservableFloat(0F)
    val nightMode = ObservableBoolean(false)

    /**
     * Both callbacks are empty, so a failed or finished Picasso load has no effect beyond what
     * Picasso itself draws; it exists to satisfy the into(view, callback) overload.
     */
    class PicassoImageCallback : Callback {
        override fun onSuccess() {

        }
        override fun onError(e: Exception?) {

        }
    }

    /**
     * Each name is appended to SHARE_IMAGE_BASE_URL; list position is the index ImageUrlAdapter
     * reports back, and the last entry is the image shown first in image mode.
     */
    private val greetingImageNames = arrayListOf(
        "as_1.png", "as_2.png", "as_3.png", "as_4.png", "ba_1.png",
        "ba_2.png", "ba_3.png", "ah_1.png", "ah_2.png", "ah_3.png",
        "ah_4.png", "eid_1.png", "eid_2.png", "eid_3.png", "eid_4.png",
        "eid_5.png", "eid_6.png", "eid_7.png", "eid_8.png", "eid_9.png",
        "eid_10.png", "eid_11.png", "eid_12.png", "eid_13.png", "fa_1.png",
        "fa_2.png", "h_1.png", "h_2.png", "h_3.png", "ja_1.png",
        "ja_2.png", "ja_3.png", "ja_4.png", "ja_5.png", "jm_1.png",
        "jm_2.png", "jm_3.png", "jm_4.png", "jm_5.png", "jm_6.png",
        "jm_7.png", "rm_1.png", "rm_2.png", "rm_3.png", "sa_1.png",
        "sa_2.png", "sb_1.png", "sb_2.png", "sb_3.png", "sb_4.png",
        "tq_1.png", "tq_2.png", "tq_3.png", "tq_4.png", "tq_5.png")

    /**
     * Reached from GreetingImagesAdapter, which receives this activity as its listener; index must
     * lie inside greetingsModel.images or the lookup throws.
     */
    override fun onSelected(index: Int) {
        // The old picture is cleared first, so it does not linger while the new download runs; if
        // greetingsModel is still null, the apply block is skipped and the preview stays empty.
        mBinding.previewImage.setImageBitmap(null)
        greetingsModel?.apply {
            val imageUrl = this.images[index]
            val baseUrl = this.baseUrl
            // Load the selected greeting image
            Picasso.get()
                ?.load(baseUrl + imageUrl)
                ?.into(mBinding.previewImage, PicassoImageCallback())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sharing)

        val headerLayout = mBinding.activitySharing
        // Insets go on the root layout right after binding, so content is padded before any child
        // is set up.
        headerLayout.applyWindowInsets()

        // The title text goes into the toolbar's own title view; onResume blanks the Toolbar's
        // built-in title so the two don't both show.
        mBinding.toolbarBinding.toolbarTitle.setText(R.string.share)
        setSupportActionBar(mBinding.toolbarBinding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        // Each listener gets the activity, so radio and seek-bar changes can act on its binding
        // and fields.
        mBinding.themeGroup.setOnCheckedChangeListener(LayoutRadioListener(this))
        mBinding.fontGroup.setOnCheckedChangeListener(TextSourceRadioListener(this))
        mBinding.lineSpacingBar.setOnSeekBarChangeListener(FontSizeSeekListener(this))
        mBinding.marginBar.setOnSeekBarChangeListener(ShadowSeekListener(this))

        // Load greetings images model in IO thread
        val greetingScope = CoroutineScope(Dispatchers.IO)
        // The scope is created here and not tied to the activity, so the fetch runs to completion
        // whether or not the screen is still open; a null model leaves greetingImagesList without
        // an adapter.
        greetingScope.launch {
            // The model is stored before the switch to Main, so onSelected can find it by the time
            // the adapter exists to call it.
            greetingsRepository.getModel()?.let { shareModel ->
                greetingsModel = shareModel

                // Show the greeting images list on the main thread
                withContext(Dispatchers.Main) {
                    // The adapter is built only after the model arrives, with this activity as
                    // both context and listener, so taps land in onSelected above.
                    mBinding.greetingImagesList.apply {
                        setLayoutManager(LinearLayoutManager(this@SharingActivity,
                            RecyclerView.HORIZONTAL, false))
                        sharingAdapter = GreetingImagesAdapter(this@SharingActivity,
                            shareModel, this@SharingActivity)
                        adapter = sharingAdapter
                    }
                }
            }
        }

        // Horizontal list of background colors
        mBinding.themeList.setLayoutManager(
            LinearLayoutManager(this@SharingActivity,
                LinearLayoutManager.HORIZONTAL, false))

        // Add default colors to the list first
        colorNames = ArrayList()
        // All 22 default names go in, in array order, which is the order ColorAdapter shows them.
        colorNames.addAll(defaultColorNames)

        // Set up the adapter with the list of color name strings
        colorSelectionAdapter = ColorAdapter(this@SharingActivity, colorNames, object : ColorSelectionHandler(this@SharingActivity) {
            // Selecting a colour does nothing here; the handler mainly carries the activity
            // reference to ColorAdapter.
            override fun onSelected(colorName: String) {
            }
        })
        mBinding.themeList.adapter = colorSelectionAdapter

        // Any extras bundle counts, even one without the three text keys; the text-mode branch
        // then shows whatever those keys hold.
        hasIntentExtras = intent.extras != null
        // Add multiple string variables from intent extras and set them to the UI
        if (hasIntentExtras) {
            // A missing key yields null, which leaves the matching view's text empty.
            translationText = intent?.extras?.getString("TRANSLATION")
            var referenceText = intent?.extras?.getString("REFERENCE")
            arabicText = intent?.extras?.getString("ARABIC")
            mBinding.fontLabel.setText(referenceText)

            try {
                // Kotlin's String?.plus turns a null side into "null", so a missing text adds 4
                // characters; for example, 1500 Arabic characters plus a null translation count as
                // 1504.
                val totalTextLength = arabicText + translationText
                Log.d("Count", totalTextLength.length.toString())
                when {
                    // Worked cases: 1050 characters gives 14 sp, 1051 through 1999 give 12 sp, and
                    // 2000 or more give 10 sp; all values are in sp.
                    totalTextLength.length in 1051..1999 -> textSize = 12
                    totalTextLength.length >= 2000 -> textSize = 10
                    else -> textSize = 14
                }
            } catch (nex: Exception) {
                nex.printStackTrace()
            }
            // The same size goes to both the Arabic preview and the translation label, so they
            // scale together.
            mBinding.previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            mBinding.themeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            mBinding.themeLabel.setText(translationText)
            mBinding.previewText.setText(arabicText)
        } else {
            // Show the last greeting image
            Picasso.get()
                ?.load(AppConstants.SHARE_IMAGE_BASE_URL + greetingImageNames.last())
                ?.into(mBinding.zoomImage)
            // Show the greeting and color lists
            mBinding.colorList.visibility = View.VISIBLE
            // Both horizontal lists are shown only in image mode; in text mode they keep their
            // layout visibility.
            mBinding.themeList.visibility = View.VISIBLE

            mBinding.colorList.apply {
                setLayoutManager(LinearLayoutManager(this@SharingActivity,
                    RecyclerView.HORIZONTAL, false))
                // The index from the row indexes greetingImageNames directly, and each pick clears
                // zoomImage before loading the new URL.
                greetingAdapter = ImageUrlAdapter(this@SharingActivity,
                    greetingImageNames, object: ImageSelectionHandler {
                        override fun onSelected(index: Int) {
                            val greetingsList = greetingImageNames
                            // Clear the previous image
                            mBinding.zoomImage.setImageBitmap(null)
                            // Load the selected greeting image
                            Picasso.get()
                                ?.load(AppConstants.SHARE_IMAGE_BASE_URL + greetingsList[index])
                                ?.into(mBinding.zoomImage)
                        }
                   })
                adapter = greetingAdapter
            }
            // A refresh right after attaching makes the list draw all names at once.
            greetingAdapter.notifyDataSetChanged()
            // Hide following controls if in non-text mode
            mBinding.fontGroup.visibility = View.GONE
            // The font, theme and line-spacing controls act on text mode, so image mode hides
            // them.
            mBinding.themeGroup.visibility = View.GONE
            mBinding.lineSpacingBar.visibility = View.GONE
        }

        // Each draggable view gets its own listener with the activity, so moves can read and
        // update the shared coordinate fields.
        mBinding.zoomImage.setOnTouchListener(PrimaryDragListener(this))
        mBinding.previewText.setOnTouchListener(SecondaryDragListener(this))
        mBinding.fontLabel.setOnTouchListener(TertiaryDragListener(this))
        mBinding.themeLabel.setOnTouchListener(QuaternaryDragListener(this))
        mBinding.closeButton.setOnTouchListener(QuinaryDragListener(this))

        // The night switch's listener gets the activity, so toggling can change view visibility on
        // it.
        mBinding.nightSwitch.setOnCheckedChangeListener(CheckedVisibilityListener(this))

        // Progress is divided by 10 to give the close button's alpha, for example 7 gives 0.7;
        // only onProgressChanged acts.
        mBinding.textSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Use the alpha value directly with the overlay
                mBinding.closeButton.setAlpha(progress / 10f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Do nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Do nothing
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        val inflater = menuInflater
        // Returning true makes the inflated settings menu show in the action bar.
        inflater.inflate(R.menu.settings, menu)
        return true
    }

    /**
     * Every path falls through to super, whose result is returned, so handled items are not marked
     * consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> {
                // Home closes the screen without saving or sharing.
                finish()
            }
            R.id.action_done -> {
                // From API 33 (TIRAMISU) on, the storage check is bypassed and capture starts at
                // once; below it, sharing needs the first STORAGE_PERMISSIONS entry granted.
                if (ColorResources.checkSelfPermission(this, StorageConstants.STORAGE_PERMISSIONS[0]) ==
                    PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val bitmap = captureView(mBinding.frameLayout)
                    ShareImageTask(this, bitmap).execute()
                } else {
                    // Check whether permissions are already granted or not
                    if (ColorResources.checkSelfPermission(this, StorageConstants.STORAGE_PERMISSIONS[0]) !=
                        PackageManager.PERMISSION_GRANTED) {
                        // Show rationale if needed
                        if (PermissionHelper.shouldShowRequestPermissionRationale(this,
                                StorageConstants.STORAGE_PERMISSIONS[0])) {
                            // The rationale dialog comes up when the system says the user refused
                            // before; Allow hands the full permission array to
                            // PermissionRequestListener, and Deny goes to
                            // PermissionDeniedListener.
                            AlertDialog.Builder(this)
                                .setTitle("Permission Required")
                                .setMessage(StorageConstants.STORAGE_RATIONALE[0])
                                .setPositiveButton("Allow",
                                    PermissionRequestListener(this,
                                        StorageConstants.STORAGE_PERMISSIONS))
                                .setNegativeButton("Deny",
                                    PermissionDeniedListener(this))
                                .create()
                                .show()
                        } else {
                            // Code 112 is what onRequestPermissionsResult matches to capture and
                            // share once access is granted.
                            PermissionHelper.requestPermissions(this,
                                StorageConstants.STORAGE_PERMISSIONS,
                                112)
                        }
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The request code picks the branch; an interrupted request delivers an empty grantResults,
     * and both branches then do nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Share the captured layout once the permission has been granted
        when (requestCode) {
            111 -> {
                // Code 111 looks only at the first result, so a single grant is enough to capture
                // and share once.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val bitmap = captureView(mBinding.frameLayout)
                    ShareImageTask(this, bitmap).execute()
                }
            }

            112 -> {
                // Make sure it's our original STORAGE request
                if (grantResults.size > 0) {
                    // Code 112 captures and shares once per granted entry; with two permissions
                    // both granted, the frame is captured and ShareImageTask runs twice.
                    for (value in grantResults) {
                        if (value == PackageManager.PERMISSION_GRANTED) {
                            val bitmap = captureView(mBinding.frameLayout)
                            ShareImageTask(this, bitmap).execute()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the Toolbar's built-in title stays blank even after
        // setSupportActionBar or the system sets it.
        mBinding.toolbarBinding.toolbar.setTitle("")
    }

    /** The screen's binding under the name ColorPickClickListener reads. */
    val binding: SettingsBinding get() = mBinding

    /** The colour list's listener (ColorAdapter); ColorPickClickListener reads the screen from it. */
    abstract class ColorSelectionHandler(@JvmField val activity: SharingActivity) {
        /**
         * Takes the chosen colour's name as it appears in colorNames.
         */
        abstract fun onSelected(colorName: String)
    }

    /** The greeting image list's listener (ImageUrlAdapter hands it to each row's binding). */
    interface ImageSelectionHandler : SelectionListener
}
