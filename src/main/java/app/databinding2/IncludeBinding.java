/*
 * Wraps an included MenuBinding and, when one is given, records this binding as its containing
 * binding. A null included binding is stored as null and left unlinked.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeBinding extends ViewDataBinding {

    public final MenuBinding includedItem;

    public IncludeBinding(Object bindingComponent, View root, int localFieldCount,
                          MenuBinding includedItem) {
        super(bindingComponent, root, localFieldCount);
        this.includedItem = includedItem;
        if (this.includedItem != null) {
            this.includedItem.mContainingBinding = this;
        }
    }
}
