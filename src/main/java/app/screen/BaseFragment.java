/*
 * Base class for fragments built with data binding, where subclasses supply the layout id, view
 * model, observers and view setup. Calls run in lifecycle order. onCreate checks that a view model
 * exists. onCreateView inflates the layout and binds the viewModel variable. onViewCreated calls
 * setupViews, and onActivityCreated then calls setupObservers. A banner made by loadAdView is
 * paused, resumed and destroyed with the fragment. The view model's subscriptions are cleared when
 * the view is destroyed.
 */
package app.screen;

import app.data.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.valvotra.wallpaper.BR;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel>
    extends Fragment {
    public final String tag = getClass().getSimpleName();
    public B binding;
    public AdView adView;

    /**
     * Throws if called before onCreateView has assigned the binding.
     */
    public final B getBinding() {
        B binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    public abstract void setupObservers();

    public abstract void setupViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewModel is called again in onCreateView and onDestroyView. Returning the same
        // instance each time keeps the binding and the cleared disposables on one object.
        VM vm = getViewModel();
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getSerializable("FragmentArgs");
        }
        if (vm == null) {
              // A subclass that returns null makes throw null raise NullPointerException while the
              // fragment is being created.
              throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        this.binding = (B) binding;
        if (binding != null) {
            binding.setVariable(BR.viewModel, getViewModel());
            // Uses the view's lifecycle, not the fragment's, so LiveData updates stop when the
            // view is destroyed even though the fragment remains.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            return binding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so setupObservers sees views that setupViews has already
        // prepared.
        setupObservers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdView adView = this.adView;
        if (adView != null) {
            // Releases the banner together with the view hierarchy it was placed in.
            adView.destroy();
        }
        // Dispose the view model's subscriptions
        getViewModel().disposables.clear();
    }

    @Override
    public void onPause() {
        AdView adView = this.adView;
        if (adView != null) {
            // Pauses the ad before the fragment itself pauses. onResume resumes it after super, in
            // the reverse order.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so getBinding is already safe to call here.
        setupViews();
    }

    public final AdView loadAdView() {
        // The view is stored so the lifecycle methods above manage it. Because of the 20-second
        // throttle in AppUtils.loadBannerAd, it can come back unloaded.
        return adView = AppUtils.loadBannerAd(requireContext());
    }
}
