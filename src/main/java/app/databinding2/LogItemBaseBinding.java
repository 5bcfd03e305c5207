/*
 * A base binding for a log item layout. It keeps the LinearLayout passed in as root and exposes a
 * CommonModel field that this class never sets.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.model.CommonModel;

public abstract class LogItemBaseBinding extends ViewDataBinding {


    public final LinearLayout root;
    public CommonModel model;

    public LogItemBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.root = linearLayout;
    }

}
