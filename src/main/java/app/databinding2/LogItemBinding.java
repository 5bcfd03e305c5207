package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.model.CommonModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Access log row: the app's icon, its name and when it last used the camera, mic or location.
 * The row (root) reports the tap through ItemClickHolder.
 */
public class LogItemBinding extends LogItemBaseBinding {

    public final ImageView icon;
    public final TextView name;
    public final TextView lastUse;

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full refresh was requested.
     */
    public long mDirtyFlags = -1;

    public LogItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map: the three bound views are found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        // Layout tags are cleared once each view is taken, before the root gets its binding tag.
        this.root.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.lastUse = (TextView) bindings[3];
        this.lastUse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 0x2 alone still passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the model; any other id is rejected.
        if (BR.model == variableId) {
            // A value that is not a CommonModel throws ClassCastException here.
            this.model = (CommonModel) variable;
            synchronized (this) {
                // ORed in, so a pending full refresh is kept.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.model);
            super.requestRebind();
            return true;
        }
        // False tells the caller this layout has no such variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so a change made during this pass sets bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonModel model = this.model;
        Drawable modelIcon = null;
        String modelName = null;
        // Left null unless a non-null model is bound, so the views are cleared rather than left
        // showing old values.
        String lastUseFormatted = null;
        // A null model clears the row.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // The date reads stop as epoch milliseconds in the default locale and time zone; a new
            // formatter is built on each bind.
            modelIcon = model.drawIcon;
            modelName = model.name;
            // stop is the end of the app's latest use
            lastUseFormatted = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.getDefault()).format(new Date(model.stop));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written even when the model is null, so a recycled row never keeps a previous app's
            // icon or text.
            this.icon.setImageDrawable(modelIcon);
            TextViewBindingAdapter.setText(this.name, modelName);
            TextViewBindingAdapter.setText(this.lastUse, lastUseFormatted);
        }
    }
}
