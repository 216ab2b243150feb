package com.quatalin.fahmulQuran

import com.quatalin.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.player.AudioFragment
import com.quatalin.common.SelectionListener
import com.quatalin.core.models.FahmulQuranTestModel
import com.quatalin.core.models.FahmulQuranTestObject
import app.databinding.AbstractFahmulListBinding
import app.namaz.ui.EventObserver
import com.quatalin.fahmulQuran.FragmentLiveDataObserver
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.quran.ui2.TestAnswersAdapter
import app.quran.ui2.TestViewModel

class FahmulQuranTestFragment : AudioFragment(), SelectionListener
{
    private lateinit var binding: AbstractFahmulListBinding
    /** The answers of the shown question (app/namaz/ui/UiEventHandler sets it when questions arrive). */
    @JvmField var adapter: TestAnswersAdapter? = null
    private var session: TestAnswersAdapter? get() = adapter; set(value) { adapter = value }
    /** Correct answers so far (reset by LoginOrResetTestListener's retake). */
    @JvmField var score = 0
    private var correctCount: Int get() = score; set(value) { score = value }
    @JvmField var questionIndex = 0
    private var resultText: String? = null
    @JvmField val questions = arrayListOf<FahmulQuranTestObject>()
    /** The score text the final dialog shows (app/namaz/ui/EventObserver reads it on NEXT_TEST). */
    @JvmField var mFinalScore: String? = null

    // Scoped to the activity so the questions requested in FahmulQuranTestActivity.onCreate reach
    // this fragment.
    private val viewModel by activityViewModel<TestViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = AbstractFahmulListBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner, EventObserver(this, 1))
        observeResults()
    }

    override fun onSelected(position: Int)
    {
        // Restores full opacity on each answer.
        binding.cardView.alpha = 1.0F
        session?.apply {
            // While session is null, answers are neither counted nor advanced.
            if (answers[position].isCorrect)
                correctCount++
            if (questionIndex < questions.size - 1)
                questionIndex++
            else
            {
                binding.titleText.text = getString(R.string.label_test_result)
                resultText = getString(R.string.label_result_multiplier, correctCount, questions.size)
                mFinalScore = resultText
            }
        }
    }

    /** The screen's binding, for the NEXT_TEST handler (app/namaz/ui/EventObserver). */
    fun getBinding(): AbstractFahmulListBinding = binding

    fun observeResults()
    {
        viewModel.questions.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 3))
    }

    // Shows the question at questionIndex of the test the activity built, or the result once the
    // last one is answered (observeResults runs again for each NEXT_TEST).
    fun showQuestion(tests: List<FahmulQuranTestObject>)
    {
        if (tests.isEmpty())
            return
        binding.progressBar.visibility = View.GONE
        questions.clear()
        questions.addAll(tests)
        resultText?.let {
            binding.subtitleText.text = it
            binding.listView.adapter = null
            session = null
            return
        }
        val test = tests[questionIndex.coerceAtMost(tests.size - 1)]
        binding.titleText.text = "${questionIndex + 1} / ${tests.size}"
        binding.subtitleText.text = test.question
        session = TestAnswersAdapter(test.answers, this)
        binding.listView.adapter = session
    }

    /** Retake: starts the received test again from its first question (score and index reset by the caller). */
    fun setupQuiz()
    {
        resultText = null
        mFinalScore = null
        (viewModel.questions.value as? List<*>)?.filterIsInstance<FahmulQuranTestObject>()?.let { showQuestion(it) }
    }

    companion object
    {
        const val DEFAULT_INDEX = 0
    }
}
