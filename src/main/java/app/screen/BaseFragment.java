package app.screen;

import app.data.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import a.c.b.a.a.AdView;

import f.k.DataBindingUtil;

import g.a.f.CompositeDisposable;
import g.a.f.Disposable;
import g.a.i.h.OpenHashSet;

import h.j.b.Intrinsics;

/**
 * Base fragment that inflates a data-bound layout, binds the view model and ties an optional
 * banner ad to the lifecycle.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel>
    extends Fragment {
    public final String tag = getClass().getSimpleName();
    public B binding;
    public AdView adView;

    /**
     * Throws when called before the view has been inflated.
     */
    public final B getBinding() {
        B b = this.binding;
        if (b != null) {
            return b;
        }
        Intrinsics.i("binding");
        throw null;
    }

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    public abstract void setupObservers();

    public abstract void setupViews();

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        VM vm = getViewModel();
        Intrinsics.e(this, "$this$fragmentArgs");
        Bundle arguments = this.j;
        if (arguments != null) {
            // The argument is read and its value discarded.
            arguments.getSerializable("FragmentArgs");
        }
        // A null view model is rejected at creation rather than at first use.
        if (vm == null) {
              throw null;
        }
    }

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.e(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        Intrinsics.b(inflate, "DataBindingUtil.inflate(\u2026          false\n        )");
        this.binding = (B) inflate;
        if (inflate != null) {
            // Binds the view model into variable slot 1 of the layout.
            inflate.q(1, getViewModel());
            B b = this.binding;
            if (b != null) {
                b.p(A());
                B b2 = this.binding;
                if (b2 != null) {
                    return b2.f_4;
                }
                Intrinsics.i("binding");
                throw null;
            }
            Intrinsics.i("binding");
            throw null;
        }
        Intrinsics.i("binding");
        throw null;
    }

    @Override
    public void L() {
        this.H = true;
        // Observers are registered here, once per view, after the view exists.
        setupObservers();
    }

    @Override
    public void M() {
        this.H = true;
        AdView adView = this.adView;
        if (adView != null) {
            adView.a();
        }
        // Dispose the view model's subscriptions
        CompositeDisposable disposables = getViewModel().disposables;
        // Checked again inside the lock so that two callers cannot both take the set and dispose
        // it twice.
        if (!disposables.f) {
            OpenHashSet<Disposable> resources;
            synchronized (disposables) {
                if (disposables.f) {
                    return;
                }
                resources = disposables.e;
                // Clearing the field before disposing outside the lock lets other calls see an
                // empty set.
                disposables.e = null;
            }
            disposables.e(resources);
        }
    }

    @Override
    public void P() {
        AdView adView = this.adView;
        if (adView != null) {
            adView.c();
        }
        this.H = true;
    }

    @Override
    public void Q() {
        this.H = true;
        AdView adView = this.adView;
        if (adView != null) {
            adView.d();
        }
    }

    @Override
    public void U(View view, Bundle savedInstanceState) {
        Intrinsics.e(view, "view");
        Z();
        setupViews();
    }

    public final AdView loadAdView() {
        return adView = AppUtils.loadBannerAd(Z());
    }
}
