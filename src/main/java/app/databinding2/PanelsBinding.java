/*
 * A base binding for a settings panel made of three included bindings, for color, position and dot
 * size, plus the StatusBarViewModel that its subclass passes down.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.statusbar.StatusBarViewModel;

public abstract class PanelsBinding extends ViewDataBinding {


    public final ModelBinding colorConfig;
    public final TextRecyclerBinding settingPosition;
    public final SizeDotsBinding sizeDots;
    /**
     * Set by SettingsBinding.setVariable and handed to colorConfig and sizeDots in its
     * executeBindings; settingPosition never receives it.
     */
    public StatusBarViewModel viewModel;

    public PanelsBinding(final Object bindingComponent, final View root, final int localFieldCount, final ModelBinding colorConfig, final TextRecyclerBinding settingPosition, final SizeDotsBinding sizeDots) {
        super(bindingComponent, root, localFieldCount);
        // Included bindings are linked back to this parent.
        this.colorConfig = colorConfig;
        if (colorConfig != null) {
            colorConfig.mContainingBinding = this;
        }
        this.settingPosition = settingPosition;
        if (settingPosition != null) {
            settingPosition.mContainingBinding = this;
        }
        this.sizeDots = sizeDots;
        if (sizeDots != null) {
            sizeDots.mContainingBinding = this;
        }
    }
}
