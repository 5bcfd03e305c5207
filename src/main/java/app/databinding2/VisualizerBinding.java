/*
 * Binds the visualizer layout to VisualizerBaseBinding. Four BarVisualizer views are found by id
 * and placed in slots 1 to 4, with the root FrameLayout in slot 0. They are passed to the base
 * constructor in its own parameter order. There are no bound expressions, so invalidateAll marks
 * one pass and executeBindings only clears the flags.
 */
package app.databinding2;

import android.view.View;

public class VisualizerBinding extends app.databinding2.VisualizerBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These indexes must match the casts below: barVisualizer is 1, barVisualizerRight is 2,
        // barVisualizerTop is 3 and barVisualizerBottom is 4.
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.barVisualizer, 1);
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.barVisualizerRight, 2);
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.barVisualizerTop, 3);
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.barVisualizerBottom, 4);
    }

    public VisualizerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped visualizers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private VisualizerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes main, bottom, right, top, container, so the slots are passed as 1, 4, 2,
        // 3, 0; for example, slot 4 holds barVisualizerBottom and goes second.
        super(bindingComponent, root, 0
            , (com.valvotra.wallpaper.visualizer.BarVisualizer) bindings[1]
            , (com.valvotra.wallpaper.visualizer.BarVisualizer) bindings[4]
            , (com.valvotra.wallpaper.visualizer.BarVisualizer) bindings[2]
            , (com.valvotra.wallpaper.visualizer.BarVisualizer) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Only the root's binding tag is cleared; the visualizers were found by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in this binding's mapping.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
