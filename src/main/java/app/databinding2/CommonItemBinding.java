/*
 * Binds a CommonModel to a list row. setModel or setVariable stores the model and flags bit 0x1,
 * and invalidateAll flags bit 0x2. Either bit makes executeBindings read the model's isFocus and
 * title, pick the checked or unchecked radio drawable for the image, and set the title text. No
 * observable is registered, so later changes to the model's own fields appear only after another
 * setModel or invalidateAll.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;
import com.valvotra.wallpaper.model.CommonModel;

public class CommonItemBinding extends CommonModelBinding  {

    public CommonItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with no id map: slot 0 is the outer LinearLayout, 1 the image and 2 the
        // title, all located through their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CommonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[2]);
        this.image.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass binds whatever model has been set by
        // then.
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    /**
     * @return True if the binding has pending dirty bindings. False if the bindings are all
     *         up to date with the variables and the root view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Evaluates the pending bindings, updating any Views that have expressions bound to
     * modified variables.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setModel during this pass sets
            // 0x1 again and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean isFocus = false;
        Drawable imageFocusedImageRadioButtonCheckedWhite48dpImageRadioButtonUncheckedWhite48dp = null;
        String modelTitle = null;
        CommonModel model = this.mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // read model.isFocus
            if (model != null) {
                // read model.title

                isFocus = model.isFocus;
                modelTitle = model.title;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isFocus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // With a null model isFocus stays false, so the unchecked drawable is shown and the
            // title is set to null.
            if (isFocus) {
                    imageFocusedImageRadioButtonCheckedWhite48dpImageRadioButtonUncheckedWhite48dp = AppCompatResources.getDrawable(this.image.getContext(), R.drawable.ic_radio_button_checked_white_48dp);
            }
            else {
                    imageFocusedImageRadioButtonCheckedWhite48dpImageRadioButtonUncheckedWhite48dp = AppCompatResources.getDrawable(this.image.getContext(), R.drawable.ic_radio_button_unchecked_white_48dp);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setImageDrawable(imageFocusedImageRadioButtonCheckedWhite48dpImageRadioButtonUncheckedWhite48dp);
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns whether a change of an observed field marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldChanged) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                case BR.model:
                    // A value of another type throws ClassCastException here; a null value is
                    // accepted and blanks the row on the next pass.
                    setModel((CommonModel) variable);
                    break;
                default:
                    // Unknown ids return false, telling the caller this binding has no such
                    // variable.
                    variableSet = false;
            }
                return variableSet;
    }

    @Override
    public void setModel(CommonModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
}
