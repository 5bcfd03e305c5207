/*
 * Base binding for a status-bar card: four icons and a notes text view, all final and set once. It
 * also holds the StatusBarViewModel field that subclasses fill through setViewModel and read when
 * binding and handling clicks.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.statusbar.StatusBarViewModel;

public abstract class ModelBinding extends ViewDataBinding {

    public final ImageView audioIcon;
    public final ImageView cameraIcon;
    public final ImageView iconThree;
    public final TextView notes;
    public final ImageView iconFour;
    /**
     * Public and not final; null until setViewModel runs.
     */
    public StatusBarViewModel mViewModel;

    public ModelBinding(Object bindingComponent, View root, int localFieldCount,
                        ImageView audioIcon, ImageView cameraIcon, ImageView iconThree,
                        TextView notes, ImageView iconFour) {
        super(bindingComponent, root, localFieldCount);
        this.audioIcon = audioIcon;
        this.cameraIcon = cameraIcon;
        this.iconThree = iconThree;
        this.notes = notes;
        this.iconFour = iconFour;
    }

    public abstract void setViewModel(StatusBarViewModel viewModel);
}
