/*
 * Lists the Fahmul Quran lessons and opens either one lesson's detail screen or a test over the
 * lessons the user has ticked. Selection mode is kept in viewModel.finished, which the options
 * menu toggles and which decides which menu items are visible. The adapter is rebuilt in every
 * onResume from the repository's lessons. The ticked flags survive a pause because onPause copies
 * the lessons into viewModel.answerLog and onResume zips them back.
 */
package com.quatalin.fahmulQuran

import com.quatalin.R
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.alriro.callbacks.FragmentEventObserver
import com.google.gson.Gson
import com.quatalin.common.SelectionListener
import com.quatalin.core.models.FahmulQuranLessonModel
import app.databinding.QuranLessonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.quran.ui2.ClearProgressListener
import app.quran.ui2.DismissDialogListener
import app.quran.ui2.LessonListAdapter
import app.quran.ui2.RateAppDialogListener
import app.quran.ui2.TestViewModel
import app.data.AppConstants

class FahmulQuranLessonListFragment : Fragment(), SelectionListener
{
    val viewModel by viewModel<TestViewModel>()

    private lateinit var binding: QuranLessonBinding
    // Assigned only in onResume, so onPause and the menu handlers depend on onResume having run
    // first.
    lateinit var adapter: LessonListAdapter
    private var menu: Menu? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)
        // Kept so that exitSelectionMode and the select toggle can change item visibility later;
        // it stays null until the menu is created, and the null-safe calls then skip the changes.
        this.menu = menu
        inflater.inflate(R.menu.menu_quran, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Inflated with the fragment's own layoutInflater and without the container, so the root
        // is returned unattached.
        binding = QuranLessonBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onSelected(position: Int)
    {
        // Stored before leaving so that onResume can bind this lesson as binding.lesson when the
        // user comes back.
        viewModel.repository.setFahmulIndex(position)
        // On return, onResume passes the now false flag to the new adapter, which turns the
        // adapter's selection mode off too.
        exitSelectionMode()
        val intent = Intent(activity, FahmulQuranDetailActivity::class.java).apply {
            putExtra("lesson", position)
        }
        startActivity(intent)
    }

    fun exitSelectionMode()
    {
        // Resets only the flag and the menu; callers switch the adapter themselves, as
        // action_exit_select does.
        viewModel.finished = false
        menu?.apply {
            findItem(R.id.action_exit_select).isVisible = false
            findItem(R.id.action_test).isVisible = false
            findItem(R.id.action_select).isVisible = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when (item.itemId)
        {
            R.id.action_select -> {
                // While selection mode is on, only exit and test are visible and select is hidden;
                // starting from false, one tap makes finished true and shows exit and test.
                viewModel.finished = !viewModel.finished
                menu?.apply {
                    findItem(R.id.action_exit_select).isVisible = viewModel.finished
                    findItem(R.id.action_test).isVisible = viewModel.finished
                    findItem(R.id.action_select).isVisible = !viewModel.finished
                }
                adapter.setSelectionMode(viewModel.finished)
            }

            R.id.action_exit_select -> {
                exitSelectionMode()
                adapter.setSelectionMode(false)
            }

            R.id.action_test -> {
                val list = mutableListOf<Int>()
                // Collects one offset for each ticked lesson, in list order, as index times 30;
                // ticked lessons at index 0 and 2 give [0, 60].
                for ((index, mod) in adapter.lessons.withIndex())
                    if ((mod as FahmulQuranLessonModel).selected)
                        list.add(index * 30)
                // With nothing ticked, the tap opens no dialog.
                if (list.isNotEmpty())
                {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle(R.string.title_options)
                    builder.setCancelable(true)
                    builder.setItems(arrayOf(resources.getString(R.string.label_single_test), resources.getString(R.string.label_multi_test),
                        resources.getString(R.string.label_random_test))
                    ) { dialog, which ->
                        when (which)
                        {
                            // DEFAULT_INDEX is 0, so the first item (single test) sends only the
                            // first ticked lesson's offset, as an Int.
                            FahmulQuranTestFragment.DEFAULT_INDEX -> {
                                val intent = Intent(activity, FahmulQuranTestActivity::class.java).apply {
                                    putExtra(AppConstants.OFFSET_KEY, list.first())
                                    putExtra(AppConstants.TYPE_KEY, AppConstants.FAHMUL_KEY)
                                }
                                startActivity(intent)
                            }

                            else -> {
                                val intent = Intent(activity, FahmulQuranTestActivity::class.java).apply {
                                    putExtra(AppConstants.TYPE_KEY, AppConstants.FAHMUL_KEY)
                                    putExtra(AppConstants.MULTI_TEST_KEY, true)
                                    // For item 1 (multi) and item 2 (random) all offsets go as
                                    // JSON, and OFFSET_KEY carries a Boolean that is true only for
                                    // item 2.
                                    putExtra(AppConstants.OFFSET_KEY, which != 1)
                                    putExtra(AppConstants.MULTIPLE_OFFSETS_KEY, Gson().toJson(list))
                                }
                                startActivity(intent)
                            }
                        }
                    }
                    builder.create().show()
                }
            }
        }
        // Every item counts as handled, so super.onOptionsItemSelected is never reached.
        return true
    }

    override fun onPause()
    {
        super.onPause()
        // Keeps the adapter's lessons, with their selected flags, for onResume to copy back.
        viewModel.answerLog.clear()
        viewModel.answerLog.addAll(adapter.lessons)
    }

    override fun onResume()
    {
        super.onResume()
        val index = viewModel.repository.getFahmulIndex()
        val questions = viewModel.repository.getFahmulLessons()
        val model = viewModel.answerLog
        // restore the selections saved in onPause
        if (model.isNotEmpty())
            // zip pairs lessons by position and stops at the shorter list, so lessons beyond the
            // saved count keep their own flags.
            questions.zip(model) { a, b ->
                a.selected = b.selected
            }
        adapter = LessonListAdapter(this, questions)
        adapter.setSelectionMode(viewModel.finished)
        binding.recyclerView.adapter = adapter
        // An index of -1 means no lesson has been stored yet, so nothing is bound.
        if (index != -1)
            binding.lesson = viewModel.repository.getFahmulLessons().get(viewModel.repository.getFahmulIndex())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called.
        setHasOptionsMenu(true)
        binding.quranModel = viewModel
        viewModel.events.observe(viewLifecycleOwner, FragmentEventObserver(this, 1))
        // When the repository reports the lessons as loaded, a dialog offers OK, skip and clear
        // progress, each handled by its own listener.
        if (viewModel.repository.isFahmulLoaded())
        {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.label_missing_translations_binary))
            builder.setMessage(getString(R.string.label_missing_translations))
            builder.setPositiveButton(getString(R.string.label_ok), RateAppDialogListener(this))
            builder.setNegativeButton(getString(R.string.label_skip), DismissDialogListener())
            builder.setNeutralButton(getString(R.string.title_clear_progress), ClearProgressListener(this))
            builder.create().show()
        }
    }
}
