/*
 * Lists the translations of a book. Each row binds its translation and a language, then sets up
 * the share and copy icons and the click handlers. The book and language are copied into each view
 * holder when it is created. A tap on the share icon reports onLanguageSelected, and a tap on the
 * row reports onLanguageDisplayChanged, each with a checked flag derived from the binding.
 */
package com.quatalin.alriro

import com.quatalin.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import app.databinding.AbstractTranslationBinding
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.AlriroTranslation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlriroTranslationSelectionAdapter(
    private val listener: LanguageSelectionListener
) : RecyclerView.Adapter<AlriroTranslationSelectionAdapter.AlriroLanguageViewHolder>() {

    /**
     * Read only in onCreateViewHolder. Holders that RecyclerView reuses keep the book they were
     * created with, so changing this affects only new holders.
     */
    var book: com.quatalin.core.common.enums.AlriroEnum = com.quatalin.core.common.enums.AlriroEnum.BUKHARI
    var language: Language = Language.URDU
    /**
     * Callers fill this list directly. The adapter sends no change notifications of its own.
     */
    val items = ArrayList<AlriroTranslation>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AlriroLanguageViewHolder, position: Int) {
        val alriroTranslation = items[position]
        with(holder.binding) {
            setTranslation(alriroTranslation)
            // The language comes from the holder, so it is the value at creation time, not the
            // current language field.
            setLanguage(holder.selectedLanguage)
        }

        // Main.immediate runs the icon setup at once when already on the main thread, and
        // otherwise posts it to the main thread.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            holder.bindTranslation(translation = alriroTranslation)
        }
    }

    /**
     * Branches on the holder's creation-time alriro and uses the holder's position at the moment
     * this runs.
     */
    fun AlriroTranslationSelectionAdapter.AlriroLanguageViewHolder.bindTranslation(
        translation: AlriroTranslation
    ) {
        val holder = this
        with(holder) {
            with(binding.shareIcon) {
                // For TIRMAZI both controls are visible but disabled and use colorPrimary. Other
                // books get enabled controls.
                if (alriro == com.quatalin.core.common.enums.AlriroEnum.TIRMAZI) {
                    visibility = View.VISIBLE
                    isEnabled = false
                    setColorFilter(MaterialColors.getColor(this, R.attr.colorPrimary))
                } else {
                    visibility = View.VISIBLE
                    isEnabled = true
                    setColorFilter(MaterialColors.getColor(this, R.attr.colorSecondary))
                }
            }

            with(binding.copyIcon) {
                if (alriro == com.quatalin.core.common.enums.AlriroEnum.TIRMAZI) {
                    visibility = View.VISIBLE
                    isEnabled = false
                    setColorFilter(MaterialColors.getColor(this, R.attr.colorPrimary))
                }
                 else {
                    visibility = View.VISIBLE
                    isEnabled = true
                }
            }


            // This overrides the visibility set above. For TIRMAZI the checkbox shows only at
            // positions 0 and 5.
            binding.shareIcon
                .isVisible = this.alriro != com.quatalin.core.common.enums.AlriroEnum.TIRMAZI
                        || position == 0
                        || position == 5

            // Applies the pending data bindings immediately instead of on the next frame.
            binding.executePendingBindings()

            binding.shareIcon.setOnClickListener {
                // isChecked is true only when mBookmarked is exactly true. A null value counts as
                // false.
                listener.onLanguageSelected(translation = translation, isChecked = binding.mBookmarked == true)
            }

            binding.root.setOnClickListener {

                // A row tap also counts as checked when the translation has no compressedFileName.
                // For example, mBookmarked false with a null compressedFileName gives true.
                listener.onLanguageDisplayChanged(
                    translation = translation,
                    isChecked = binding.mBookmarked == true || translation.compressedFileName == null
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlriroLanguageViewHolder =
        AlriroLanguageViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_alriro_language_selection, parent, false),
            listener,
            alriro = book,
            selectedLanguage = language
        )

    /**
     * Holds the binding together with the listener, book and language fixed when it was created.
     */
    class AlriroLanguageViewHolder(
        val binding: AbstractTranslationBinding,
        val interfaceLanguageSelection: LanguageSelectionListener,
        val alriro: com.quatalin.core.common.enums.AlriroEnum,
        val selectedLanguage: Language
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both callbacks receive the tapped translation and the checked flag computed by the adapter.
     */
    interface LanguageSelectionListener {
        fun onLanguageSelected(translation: AlriroTranslation, isChecked: Boolean)
        fun onLanguageDisplayChanged(translation: AlriroTranslation, isChecked: Boolean)
    }
}
