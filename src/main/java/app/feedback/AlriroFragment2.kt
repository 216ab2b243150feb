/*
 * Shows a dialog whose theme, bound data and close signal all come from an AlriroViewModel
 * resolved through the host activity's ViewModelStore. The view model is resolved lazily on first
 * use, which can be as early as getTheme, so the fragment must already be attached to an activity.
 * onCreateView inflates the binding, and onViewCreated then applies insets, binds the view model
 * and wires the close observer and card click.
 */
package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.data.requestApplyInsets as setupMainLayout
import org.koin.androidx.viewmodel.resolveViewModel
import com.quatalin.R
import app.databinding.AlriroFilterBinding
import com.quatalin.alriro.AlriroViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.FunctionAdapter
import org.koin.android.ext.android.getKoinScope
import app.feedback.ClickHandler as CardClickHandler
import app.feedback.EventHandler as ClosePlayerSettingsCallback

public class AlriroFragment2 : DialogFragment() {
    public lateinit var binding: AlriroFilterBinding

    /**
     * Called while the dialog is being built, before onCreateView, so this is often the call that
     * first resolves the view model.
     */
    override fun getTheme(): Int {
        return viewModel.themeHelper.currentThemeResId()
    }

    /**
     * The lazy has no locking, so its first access must not race across threads. Resolving against
     * the activity's store ties the instance to the activity, not to this fragment.
     */
    @JvmField val `viewModel$delegate`: Lazy<AlriroViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        val activity: FragmentActivity = this.requireActivity()
        resolveViewModel(AlriroViewModel::class, activity.viewModelStore, extras = activity.defaultViewModelCreationExtras, scope = getKoinScope())
    }
    private val viewModel: AlriroViewModel get() = `viewModel$delegate`.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so any access before this line throws.
        this.binding = DataBindingUtil.inflate<AlriroFilterBinding>(inflater, R.layout.fragment_alriro_player_settings, container, false, null)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainLayout: LinearLayout = this.binding.container
        setupMainLayout(mainLayout)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        this.binding.setLifecycleOwner(this.getViewLifecycleOwner())
        this.binding.setViewModel(this.viewModel)
        val closePlayerSettings = this.viewModel.closePlayerSettings
        // The view lifecycle removes the observer when the view is destroyed, so a recreated view
        // does not stack observers.
        val lifecycleOwner: LifecycleOwner = this.getViewLifecycleOwner()
        val callback = ClosePlayerSettingsCallback(this, 0)
        closePlayerSettings.observe(lifecycleOwner, AlriroFragment2.ValueObserver(callback))
        binding.cardView.setOnClickListener(CardClickHandler(this, 0))
    }

    // Adapts the callback to an Observer; equality follows the wrapped function
    class ValueObserver : Observer<Any?>, FunctionAdapter {
        /**
         * The wrapped callback; both onChanged and the equality checks go through it.
         */
        val function: ClosePlayerSettingsCallback

        constructor(callback: ClosePlayerSettingsCallback) {
            this.function = callback
        }

        override fun getFunctionDelegate(): Function<*> {
            return this.function
        }

        public override fun onChanged(obj: Any?) {
            this.function.invoke(obj)
        }

        public override fun equals(obj: Any?): Boolean {
            if (!(obj is Observer<*> && obj is FunctionAdapter)) {
                return false
            }
            return this.getFunctionDelegate() == (obj as FunctionAdapter).getFunctionDelegate()
        }

        /**
         * Hashes the same delegate that equals compares, so the two stay consistent.
         */
        public override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }
}
