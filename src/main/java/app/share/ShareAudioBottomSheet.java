/*
 * Shows a non-cancellable bottom sheet for sharing one ShareAudioModel. The constructor only
 * stores the model and prepares lazy, activity-scoped view models, so nothing touches the activity
 * until a getter runs. onCreateView must run first, because it fills the binding that every later
 * getBinding call needs. onViewCreated then binds the share view model as the layout listener,
 * attaches a fresh adapter, pushes the model into the view model, seeds its count and retry state
 * from the repository, and subscribes to its LiveData streams for the life of the view.
 */
package app.share;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShareAudioBinding;
import app.dallerex.MultiEventFunction;
import app.repository.ShareAudioRepository;
import app.lansalor.ui.ViewCallback;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalin.core.models.ShareAudioModel;
import com.quatalin.alriro.AlriroViewModel;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.ShareAudioViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public final class ShareAudioBottomSheet extends BottomSheetDialogFragment {
    /**
     * Holds a kotlin Lazy despite the Object type; getShareViewModel casts and resolves it.
     * Because the instance comes from the host activity's ViewModelStore, other fragments of the
     * same activity that resolve the same class get the same view model.
     */
    public final Object shareViewModel;

    public final Object alriroViewModel;

    public final Object quranViewModel;

    public ShareAudioBinding binding;
    public ShareAudioAdapter adapter;
    /**
     * Set once in the constructor, which rejects null, and pushed into the share view model in
     * onViewCreated.
     */
    public final ShareAudioModel audioData;

    public ShareAudioBottomSheet(ShareAudioModel data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");

        this.audioData = data;
        // Defers requireActivity until first access, so the fragment can be built while detached,
        // but any getter called while detached throws IllegalStateException.
        Function0 activityProvider = new Function0() {
            @Override
            public final Object invoke() {
                return ShareAudioBottomSheet.this.requireActivity();
            }
        };

        // NONE skips locking, so the first access must not race across threads; fragment callbacks
        // run on the main thread.
        shareViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                FragmentActivity activity = (FragmentActivity) activityProvider.invoke();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
                // The fragment's own Koin scope supplies the definitions, while the instance
                // itself is stored with the activity.
                Scope params = AndroidKoinScopeExtKt.getKoinScope(ShareAudioBottomSheet.this);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ShareAudioViewModel.class), viewModelStore, null, creationExtras, null, params, null);
            }
        });

        Function0 alriroActivityProvider = new Function0() {
            @Override
            public final Object invoke() {
                return ShareAudioBottomSheet.this.requireActivity();
            }
        };

        alriroViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                FragmentActivity activity = (FragmentActivity) alriroActivityProvider.invoke();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
                Scope params = AndroidKoinScopeExtKt.getKoinScope(ShareAudioBottomSheet.this);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AlriroViewModel.class), viewModelStore, null, creationExtras, null, params, null);
            }
        });

        Function0 quranActivityProvider = new Function0() {
            @Override
            public final Object invoke() {
                return ShareAudioBottomSheet.this.requireActivity();
            }
        };

        quranViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                FragmentActivity activity = (FragmentActivity) quranActivityProvider.invoke();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
                Scope params = AndroidKoinScopeExtKt.getKoinScope(ShareAudioBottomSheet.this);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(QuranViewModel.class), viewModelStore, null, creationExtras, null, params, null);
            }
        });
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreateView assigns the binding.
     */
    public final ShareAudioBinding getBinding() {
        ShareAudioBinding result = binding;
        if (result != null) {
            return result;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final AlriroViewModel getAlriroViewModel() {
        return (AlriroViewModel) ((Lazy) alriroViewModel).getValue();
    }

    public final ShareAudioViewModel getShareViewModel() {
        return (ShareAudioViewModel) ((Lazy) shareViewModel).getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater rather than the parameter, with no parent and
        // no attach, so the returned root is attached by the fragment machinery.
        LayoutInflater layoutInflater = getLayoutInflater();
        int defaultIndex = ShareAudioBinding.DEFAULT_INDEX;
        ShareAudioBinding shareAudioBinding = (ShareAudioBinding) DataBindingUtil.inflate(layoutInflater, 2131558909, null, false);
        Intrinsics.checkNotNullParameter(shareAudioBinding, "<set-?>");
        this.binding = shareAudioBinding;
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps no longer dismiss the sheet, so closing has to come from
        // code.
        setCancelable(false);
        getBinding().setListener(getShareViewModel());
        // Lets LiveData used in layout expressions update the views.
        getBinding().setLifecycleOwner(this);
        this.adapter = new ShareAudioAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        ShareAudioAdapter shareAudioAdapter = adapter;
        String fallback = null;
        if (shareAudioAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(shareAudioAdapter);
        ShareAudioViewModel viewModel = getShareViewModel();
        viewModel.getClass();
        ShareAudioModel audio = this.audioData;
        Intrinsics.checkNotNullParameter(audio, "data");
        // This must come before the count lookup below, which reads audioModel back to find the
        // source; setValue on the main thread makes the value visible at once.
        viewModel.audioModel.setValue(audio);
        ShareAudioViewModel viewModel1 = getShareViewModel();
        ObservableInt checkedItemCount = viewModel1.checkedItemCount;
        ShareAudioRepository repository = viewModel1.repository;
        ShareAudioModel model = (ShareAudioModel) viewModel1.audioModel.getValue();
        // Seeds the counter with the repository's share count for this model's source; null is
        // passed only if the model were still unset.
        checkedItemCount.set(repository.getShareCount(model != null ? model.getSource() : fallback));
        // canRetry is the inverse of isShareEnabled, so it is true exactly when the repository
        // reports sharing as disabled.
        viewModel1.canRetry.setValue(!repository.isShareEnabled());
        LiveData audioModelAlias = getShareViewModel().audioModel;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ViewCallback callback = new ViewCallback(this, 2);

        // Each subscription uses the view lifecycle, so it ends when the view is destroyed and a
        // recreated view does not get duplicate callbacks.
        audioModelAlias.observe(viewLifecycleOwner, new FunctionObserver(callback));
        getShareViewModel().shareEvents.observe(getViewLifecycleOwner(), new ShareAudioEventObserver(this));
        getShareViewModel().progressPercent.observe(getViewLifecycleOwner(), new ProgressObserver(this));
        LiveData shareAudioModelEvents = getShareViewModel().shareAudioModelEvents;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        MultiEventFunction multiEventFunction = new MultiEventFunction(this, 2);
        // Wrapped in FunctionObserver like the audioModel callback, so the LiveData receives an
        // Observer.
        shareAudioModelEvents.observe(viewLifecycleOwner1, new FunctionObserver(multiEventFunction));
    }
}
