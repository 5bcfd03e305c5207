// Stands in for the unavailable androidx.databinding runtime: base class of ViewDataBinding.
package androidx.databinding;

/**
 * Unlike the library class, keeps no property-changed callbacks.
 */
public class BaseObservable {
    /**
     * Nothing in the app registers property callbacks on a binding, so there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }
}
