/*
 * Binds a font list layout that has a root LinearLayout, a TextView, a RecyclerView list and a
 * second RecyclerView for native ads. It has no variables and observes nothing. invalidateAll sets
 * one bit, executeBindings clears it, and this class never sets a view value.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.wallpaper.R;

public class FontNativeAdsBinding extends FontListBinding {


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // text_font, recyclerView and nativeads fill slots 1 to 3. Slot 0 is the root, which gives
        // an array size of 4.
        FontNativeAdsBinding.sViewsWithIds.put(R.id.text_font, 1);
        FontNativeAdsBinding.sViewsWithIds.put(R.id.recyclerView, 2);
        FontNativeAdsBinding.sViewsWithIds.put(R.id.nativeads, 3);
    }

    public FontNativeAdsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, FontNativeAdsBinding.sViewsWithIds));
    }

    // The views are looked up once and handed over here.
    private FontNativeAdsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Superclass order is list, native ads, root, title, so slots go 2, 3, 0, 1.
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], (RecyclerView)bindings[3], (LinearLayout)bindings[0], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        // this.root is the inherited LinearLayout field from slot 0, while the root parameter is
        // the plain View passed to setRootTag.
        this.root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ignores every id and value and returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
