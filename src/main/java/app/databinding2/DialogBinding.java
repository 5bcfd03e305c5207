/*
 * Exposes a dialog layout's message text, dismiss, watch and premium buttons, a list view and the
 * inner LinearLayout as final fields, each set once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBinding extends ViewDataBinding {

    public final Button dismiss;
    public final TextView msg;
    public final RecyclerView nativeAds;
    public final Button watch;
    /**
     * Takes the rootLayout argument, which is distinct from the View passed to ViewDataBinding as
     * root.
     */
    public final LinearLayout root;
    public final Button premiumVersion;

    public DialogBinding(Object bindingComponent, View root, int localFieldCount, Button dismiss,
                         TextView msg, RecyclerView nativeAds, Button watch, LinearLayout rootLayout,
                         Button premiumVersion) {
        super(bindingComponent, root, localFieldCount);
        this.dismiss = dismiss;
        this.msg = msg;
        this.nativeAds = nativeAds;
        this.watch = watch;
        this.root = rootLayout;
        this.premiumVersion = premiumVersion;
    }
}
