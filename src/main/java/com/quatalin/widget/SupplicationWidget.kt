/*
 * Classic RemoteViews provider that, for each widget id, picks a random supplication from a
 * language-specific table on the IO dispatcher, then on Main renders it and pushes the views. The
 * title is drawn as a bitmap, the item's colour becomes the background, and an image is fetched
 * with Picasso, which pushes the views a second time once it arrives. A refresh button broadcasts
 * updateClickAction back to this provider, which onReceive turns into a full onUpdate. The content
 * area opens NamazActivity with a deep link. The injected repositories and the language are shared
 * by every id handled by this instance.
 */
package com.quatalin.widget

import com.quatalin.R
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import app.data.UiUtils
import timber.log.Timber
import app.repository.DashboardRepository
import app.repository.SupplicationRepository
import com.quatalin.core.common.enums.Language
import com.quatalin.ibadaat.namaz.NamazActivity
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SupplicationWidget : AppWidgetProvider(), KoinComponent {
    /**
     * Both repositories are resolved through Koin only when .value is first read.
     */
    private val repository: Lazy<SupplicationRepository> = inject()
    private val settings: Lazy<DashboardRepository> = inject()
    /**
     * This is read once, on the provider instance's first update, so the table and deep link use
     * that language for the lifetime of the instance.
     */
    private val language: Language by lazy { settings.value.getLanguage() }

    /**
     * Action put on the refresh button's broadcast; onReceive matches on it to trigger a redraw.
     */
    private val updateClickAction: String = "com.quatalin.action.UPDATE_CLICK"

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class still handles the standard widget broadcasts; only the custom refresh
        // action is handled here.
        super.onReceive(context, intent)

        if (updateClickAction == intent?.action) {
            context?.apply {
                val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(this)
                // All ids of this provider are fetched, so tapping refresh on one instance redraws
                // every instance.
                val appWidgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        this.packageName,
                        SupplicationWidget::class.java.name
                    )
                )
                onUpdate(this, appWidgetManager, appWidgetIds)
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            // Each id gets its own RemoteViews, which both the coroutine and the Picasso callback
            // below fill in.
            val views = RemoteViews(context.packageName, R.layout.widget_supplication)

            // Any language other than ENGLISH reads the Urdu table.
            val table = when (language) {
                Language.ENGLISH -> "tbl_dua"
                else -> "tbl_dua_Urdu"
            }

            // Each widget id launches its own coroutine, so the database query runs off the main
            // thread.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The returned list may be null, which leaves the widget untouched. An empty
                    // list makes random() throw, and the catch below absorbs that.
                    val list = repository.value.saveSupplicationTags(table, emptyList())
                    val item = list?.random()

                    // View changes and the Picasso call run on Main; Picasso's into(Target)
                    // expects the main thread.
                    withContext(Dispatchers.Main) {
                        item?.let { item ->
                            val bitmap =
                                UiUtils.createTextBitmap(
                                    context = context,
                                    text = item.title,
                                    font = R.font.sf_pro_display_medium,
                                    color = context.getColor(R.color.textColor50),
                                    textSize = 20
                                )

                            // The title appears as an image drawn with the given font, colour and
                            // 20 size, rather than as text.
                            views.setImageViewBitmap(R.id.imageView, bitmap)

                            // Color.parseColor throws on a malformed colour string. The exception
                            // leaves withContext and is caught below, so this id is not updated.
                            views.setInt(
                                R.id.widget,
                                "setBackgroundColor",
                                Color.parseColor(item.color)
                            )

                            // The image URL is keyed by the item id. When it loads, the same views
                            // object, already holding title, colour and click targets, is pushed
                            // again with the image added.
                            Picasso
                                .get()
                                .load("https://app.example/media/supplication_images/${item.id}.png")
                                .into(
                                    object : Target {
                                        // A failed load is only logged; the arabic view keeps
                                        // whatever the layout or an earlier update left there.
                                        override fun onBitmapFailed(
                                            e: java.lang.Exception?,
                                            errorDrawable: Drawable?
                                        ) {
                                            Timber.d("onBitmapFailed")
                                        }

                                        override fun onBitmapLoaded(
                                            bitmap: Bitmap,
                                            from: Picasso.LoadedFrom
                                        ) {
                                            views.setImageViewBitmap(R.id.arabic, bitmap)
                                            appWidgetManager.updateAppWidget(appWidgetId, views)
                                        }

                                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                                            Timber.d("onPrepareLoad")
                                        }
                                    }
                                )

                            val intent = Intent(context, SupplicationWidget::class.java).apply {
                                action = updateClickAction
                            }

                            // Request code 0 and an identical intent are used for every id, so all
                            // instances share one refresh PendingIntent. FLAG_IMMUTABLE is set
                            // from API 31, where mutability must be declared.
                            val intentUpdate = PendingIntent.getBroadcast(
                                context,
                                0,
                                intent,
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0,
                            )

                            views.setOnClickPendingIntent(R.id.imageButton, intentUpdate)

                            val cls = NamazActivity::class.java

                            // The deep link carries the item id inside a bracketed duaIds list and
                            // the language's isoCode.
                            val deepLink = "https://app.example/supplications?duaIds=[${item.id}]&language=${language.isoCode}"
                            val openAppIntent = Intent(context, cls).apply {
                                data = Uri.parse(deepLink)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }

                            // The request code 9009 is fixed, but the data URI is part of a
                            // PendingIntent's identity, so different items yield distinct
                            // PendingIntents.
                            val openAppPendingIntent: PendingIntent = PendingIntent.getActivity(
                                context, 9009, openAppIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                            )

                            views
                                .setOnClickPendingIntent(
                                    R.id.layoutContent,
                                    openAppPendingIntent
                                )

                            // This first push does not wait for the image; the Picasso callback
                            // supplies it later.
                            appWidgetManager.updateAppWidget(appWidgetId, views)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure here, such as an empty list or a bad colour, is printed, and the
                    // widget keeps its previous contents.
                    e.printStackTrace()
                }
            }
        }
    }
}
