/*
 * Abstract binding base for a dialog-style layout with dismiss, premium and watch buttons, a
 * RecyclerView and a root LinearLayout. A subclass passes in all five views, and each is kept in a
 * final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PremiumBaseBinding extends ViewDataBinding {
    public PremiumBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,Button dismiss,RecyclerView nativeAds,Button premiumVersion,LinearLayout container,Button watch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismiss = dismiss;
        this.nativeAds = nativeAds;
        this.premiumVersion = premiumVersion;
        this.container = container;
        this.watch = watch;
    }

    public final Button dismiss;
    public final RecyclerView nativeAds;
    public final Button premiumVersion;
    public final LinearLayout container;
    public final Button watch;
}
