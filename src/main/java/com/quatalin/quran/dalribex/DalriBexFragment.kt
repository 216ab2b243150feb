/*
 * Shows the grammatical breakdown of one Arabic word passed in the fragment arguments. onCreate
 * reads the word model and onCreateView inflates the data-binding layout. onViewCreated then
 * splits the word into up to five coloured parts, gathers the matching grammar legends, builds the
 * two spannables and the explanation text, and posts them to the view model's result. Observers
 * and click listeners registered there handle what follows, and showBalloon displays a tooltip
 * above a given view.
 */
package com.quatalin.quran.dalribex

import com.quatalin.R
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.quran.ui.ReadingUiUpdater as PlayCallback
import app.quran.ui.FragmentActionHandler as ResultsCallback
import com.quatalin.core.models.DalriBexLegend
import com.quatalin.core.models.DalriBexModel
import com.quatalin.core.models.QuranModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAlign
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.IconGravity
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import app.databinding.DalriBexBinding3
import kotlin.math.roundToInt
import app.analytics2.ContentRouter as AppManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.player.AudioFragment
import app.ads.InterstitialAdManager as AppRepository
import app.text.SafeSpannableBuilder
import dalribex.ui.ArabicLetter
import dalribex.ui.DalriBexClickListener
import dalribex.ui.DalriBexLegends
import dalribex.ui.DalriBexObserver
import dalribex.ui.ClickHandler
import dalribex.ui.FunctionObserver
import app.analytics.util.TransportComponentFactory.concatStrings

class DalriBexFragment : AudioFragment() {

    /**
     * Set in onCreateView and used from onViewCreated on, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DalriBexBinding3
    /**
     * Word read from the arguments in onCreate; when it stays null, onViewCreated skips building
     * the spans and the result entirely.
     */
    @JvmField var wordModel: DalriBexModel? = null

    /**
     * Resolved lazily by Koin on first access.
     */
    val appManager: AppManager by inject()

    /**
     * Fragment-scoped view model from Koin; it supplies the colours, the context for string
     * lookups and the result streams observed below.
     */
    val viewModel by viewModel<DalriBexViewModel>()

    val appRepository: AppRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Yields null when the key is missing, leaving wordModel null.
            wordModel = arguments?.getParcelable("arabic_word_data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.arabic_word_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes the fragment and the view model to the layout's binding expressions.
        binding.handler = this
        binding.secondHandler = viewModel
        // Lets clickable spans inside these two text views react to taps.
        binding.txtTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.secondTextView.movementMethod = LinkMovementMethod.getInstance()
        wordModel?.apply {
            binding.dalriBex = this

            val event = DalriBexResult2.PopulateDalriBex(this)
            // Parts keep the word's order, while legends are each inserted at the front, so with
            // legends found for parts 1 and 3 the list ends as [part 3's, part 1's]. A part is
            // used only if its text is non-empty; its text and grammar must be non-null or !!
            // throws, and a grammar matching no acronym adds the part but no legend.
            val wordParts = ArrayList<ArabicLetter>()
            val wordLegends = ArrayList<DalriBexLegend>()
            val word = event.word

            // Each filled part of the word adds its grammar legend to the front of the list
            if (word.positionArabic1!!.length > 0) {
                wordParts.add(ArabicLetter(word.positionArabic1!!, word.positionGrammar1!!))
                DalriBexLegends.legends.firstOrNull { word.positionGrammar1 == it.acronym }
                    ?.let { wordLegends.add(0, it) }
            }
            if (word.positionArabic2!!.length > 0) {
                wordParts.add(ArabicLetter(word.positionArabic2!!, word.positionGrammar2!!))
                DalriBexLegends.legends.firstOrNull { word.positionGrammar2 == it.acronym }
                    ?.let { wordLegends.add(0, it) }
            }
            if (word.positionArabic3!!.length > 0) {
                wordParts.add(ArabicLetter(word.positionArabic3!!, word.positionGrammar3!!))
                DalriBexLegends.legends.firstOrNull { word.positionGrammar3 == it.acronym }
                    ?.let { wordLegends.add(0, it) }
            }
            if (word.positionArabic4!!.length > 0) {
                wordParts.add(ArabicLetter(word.positionArabic4!!, word.positionGrammar4!!))
                DalriBexLegends.legends.firstOrNull { word.positionGrammar4 == it.acronym }
                    ?.let { wordLegends.add(0, it) }
            }
            if (word.positionArabic5!!.length > 0) {
                wordParts.add(ArabicLetter(word.positionArabic5!!, word.positionGrammar5!!))
                DalriBexLegends.legends.firstOrNull { word.positionGrammar5 == it.acronym }
                    ?.let { wordLegends.add(0, it) }
            }

            // Appends each part in turn and colours it with the colour the view model maps to that
            // part's grammar acronym.
            val wordSpan = SafeSpannableBuilder()
            for (part in wordParts) {
                wordSpan.append(part.content)
                wordSpan.highlight(part.content, viewModel.getColorForAcronym(part.grammar))
            }

            val legendSpan = SafeSpannableBuilder()
            val builder = StringBuilder()
            // The first legend goes in bare and every later one gets a separator first; for two
            // legends the text reads "M1 : E1 \n\n M2 : E2" and the legend span reads "M1 | M2",
            // with each meaning highlighted in its acronym's colour.
            wordLegends.forEachIndexed { index, legend ->
                if (index == 0) {
                    builder.append(viewModel.context.getString(legend.meaning))
                    builder.append(" : ")
                    builder.append(viewModel.context.getString(legend.explanation))
                    legendSpan.append(viewModel.context.getString(legend.meaning))
                    val meaning = viewModel.context.getString(legend.meaning)
                    legendSpan.highlight(meaning, viewModel.getColorForAcronym(legend.acronym))
                } else {
                    builder.append(" \n\n ")
                    builder.append(viewModel.context.getString(legend.meaning))
                    builder.append(" : ")
                    builder.append(viewModel.context.getString(legend.explanation))
                    legendSpan.append(" | " + viewModel.context.getString(legend.meaning))
                    legendSpan.highlight(
                        concatStrings(" | ", viewModel.context.getString(legend.meaning)),
                        viewModel.getColorForAcronym(legend.acronym)
                    )
                }
            }
            // Stores the joined meaning-and-explanation text, not an acronym.
            viewModel.selectedAcronym = builder.toString()
            // Assigned before DalriBexObserver is registered on result below, so that observer
            // sees it only if result hands its current value to new observers.
            viewModel.result.value = DalriBexResult.DalriBex(wordSpan, legendSpan)
        }
        arguments?.let {
            // The verse model, when present, is bound to the layout for display.
            val arabic = arguments?.getParcelable<QuranModel>("ARG_AYAT_OBJECT")
            arabic?.let { quranAyat ->
                binding.quran = quranAyat
            }
        }

        binding.btnPlay.setOnClickListener(
            DalriBexClickListener(this)
        )

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        viewModel.results.observe(
            viewLifecycleOwner,
            FunctionObserver(
                ResultsCallback(this, 1)
            )
        )

        binding.nextBtn.setOnClickListener(
            ClickHandler(this, 0)
        )

        viewModel.result.observe(
            viewLifecycleOwner,
            DalriBexObserver(this)
        )

        playbackStateView.observe(
            viewLifecycleOwner,
            FunctionObserver(
                PlayCallback(this, 1)
            )
        )
    }

    fun showBalloon(
        anchor: View,
        text: String
    ) {
        // Throws IllegalStateException if the fragment is not attached to a context.
        val context = requireContext()
        // 220dp wide (for example 440 px at density 2.0) with 10dp padding, white, the arrow below and at the anchor.
        val builder = Balloon.Builder(context)
            .setWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220f, Resources.getSystem().displayMetrics).roundToInt())
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setText(text)
            .setPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).roundToInt())
            .setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))

        // showAlignTop places the balloon above the anchor, so the bottom arrow points down at it.
        val balloon = Balloon(context, builder)
        val align = BalloonAlign.TOP

        // Show tooltip
        balloon.showAlignTop(anchor)
    }
}
