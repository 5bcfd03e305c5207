/*
 * Shows a guide dot whose background depends on whether the bound model has focus. setVariable
 * stores the model in the inherited field and sets dirty bit 0x1. invalidateAll sets bit 0x2.
 * Either call schedules a rebind. executeBindings takes a snapshot of the flags, reads
 * model.isFocus, and sets the background of the TextView in slot 1 to one of two drawables.
 */
package app.databinding2;

import android.view.View;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;

public class GuideDotBinding extends app.databinding2.ItemCommonBinding  {

    // views
    public final android.widget.TextView mboundView1;

    public GuideDotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the TextView that draws the
        // dot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private GuideDotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tag keeps the view's binding tag from being read again after mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            // The cast throws ClassCastException for any object that is not a CommonModel, and
            // null is accepted.
            this.model = (com.valvotra.wallpaper.model.CommonModel) variable;
            synchronized(this) {
                // The flag is changed under the lock because executeBindings reads and clears it
                // under the same lock.
                mDirtyFlags |= 0x1L;
            }
            // Observers of this binding hear about the change before the rebind runs.
            notifyPropertyChanged(BR.model);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them together means a change made during the pass sets
            // new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvotra.wallpaper.model.CommonModel model = this.model;
        android.graphics.drawable.Drawable modelIsFocusDotGuideFocusDotGuide = null;
        boolean modelIsFocus = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, isFocus stays false, so the plain dot drawable is used.
                if (model != null) {
                    // read model.isFocus
                    modelIsFocus = model.isFocus;
                }
            // Bit 0x8 records the focused branch and 0x4 the unfocused one; these bits stay in the
            // local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsFocus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read model.isFocus ? @drawable/dot_guide_focus : @drawable/dot_guide
                modelIsFocusDotGuideFocusDotGuide = ((modelIsFocus) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.dot_guide_focus)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.dot_guide)));
        }
        // For example, after setVariable with a model whose isFocus is true, the flags are 0x1,
        // 0x1 & 0x3 is nonzero, and the focus drawable is applied; with no pending bit the
        // background is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setBackground(modelIsFocusDotGuideFocusDotGuide);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isFocus ? @drawable/dot_guide_focus : @drawable/dot_guide
        flag 3 (0x8L): model.isFocus ? @drawable/dot_guide_focus : @drawable/dot_guide
    flag mapping end*/
}
