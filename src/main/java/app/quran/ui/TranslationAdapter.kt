/*
 * Adapts TranslationAndTafseer items for a drop-down list. Both the closed view and the drop-down
 * rows reuse item_translation, set the localized name, hide the download icon for downloaded or
 * audio-backed items, and load an optional image with Picasso. Drop-down rows also show a
 * clickable download area for items not yet downloaded, and mark the view model's selected
 * translation with a play icon.
 */
package app.quran.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatalin.R
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.quran.QuranViewModel
import com.squareup.picasso.Picasso

/**
 * The list goes to the superclass and is also kept here; getCount and getItemId read this
 * reference while getItem reads the superclass's, so both must hold the same contents.
 */
class TranslationAdapter(
    context: Context,
    private val items: List<TranslationAndTafseer>,
    @JvmField val viewModel: QuranViewModel
) : ArrayAdapter<TranslationAndTafseer?>(context, R.layout.item_translation, items) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Row ids come from each item's id, not its position.
     */
    override fun getItemId(i: Int): Long {
        return items[i].id.toLong()
    }

    override fun getView(i: Int, convertView: View?, container: ViewGroup): View {
        val inflatedView = convertView ?: inflater.inflate(
            R.layout.item_translation,
            container,
            false
        )

        // The cast throws on a null item.
        val translationAndTafseer = getItem(i) as TranslationAndTafseer

        val view = inflatedView.findViewById<TextView>(R.id.translationName)
        view.text = context.getString(translationAndTafseer.displayNameResourceId)

        val downloadImage= inflatedView.findViewById<AppCompatImageView>(R.id.downloadImage)

        // The icon shows only when the item is not downloaded and its audioUrl is null or empty.
        downloadImage.visibility =
            if (translationAndTafseer.downloaded || !translationAndTafseer.audioUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The image url is appended to a fixed base path before loading.
        if (!translationAndTafseer.imageUrl.isNullOrEmpty()) {
            Picasso.get()
                .load("https://media.example/content/" + translationAndTafseer.imageUrl)
                .into(inflatedView.findViewById<ImageView>(R.id.tranImage))
        }

        return inflatedView
    }


    override fun getDropDownView(i: Int, convertView: View?, parent: ViewGroup): View {
        val inflatedView = convertView ?: inflater.inflate(
            R.layout.item_translation,
            parent,
            false
        )

        val item = getItem(i) as TranslationAndTafseer

        inflatedView.findViewById<ConstraintLayout>(R.id.downloadLL).visibility =
            if (!item.downloaded) View.VISIBLE else View.GONE
        // A new listener is attached on every bind, carrying this adapter, the item and its
        // position, so a click acts on the row's current item.
        inflatedView.findViewById<ConstraintLayout>(R.id.downloadLL).setOnClickListener(
            TranslationClickListener(this, item, i)
        )
        inflatedView.findViewById<TextView>(R.id.translationName).text = context.getString(item.displayNameResourceId)
        inflatedView.findViewById<AppCompatImageView>(R.id.downloadImage).visibility =
            if (item.downloaded || !item.audioUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

        val translationImage = inflatedView.findViewById<ImageView>(R.id.translationImage)


        // With no selection the icon is left unchanged; otherwise it is the play icon for the
        // selected item and cleared for every other item.
        viewModel.selectedTranslation?.let { selectedTranslation ->
            if (selectedTranslation == item) {
                translationImage.setImageResource(R.drawable.ic_play_bold)
            } else {
                translationImage.setImageResource(0)//release image
            }
        }

        if (!item.imageUrl.isNullOrEmpty()) {
            Picasso
                .get()
                .load("https://media.example/content/" + item.imageUrl)
                .into(inflatedView.findViewById<ImageView>(R.id.tranImage))
        }

        return inflatedView
    }
}
