/*
 * Binds a StatusBarViewModel to a card with camera, audio and notes containers. setViewModel flags
 * bit 0x2, a change of the view model's locationGranted LiveData flags 0x1 through onFieldChange,
 * and invalidateAll flags 0x4. executeBindings then shows iconThree or iconFour from that
 * LiveData's value, and on a 0x4 pass attaches three click handlers. Clicks return through
 * _internalCallbackOnClick, which turns the handler's number into the argument of showColorPicker.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;

import app.generated.callback.OnClickHandler;
import app.statusbar.StatusBarViewModel;

public class ModelCardBinding extends ModelBinding implements OnClickHandler.Listener {

    public ModelCardBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the card, 1 to 3 the camera, audio and notes containers, and 4 and 5
        // the two location icons, all found through their tags. Slots 6 to 8, the notes text and
        // the camera and audio icons, are found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ModelCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because one observable, the locationGranted LiveData, is watched in
        // slot 0.
        super(bindingComponent, root, 1, (ImageView) bindings[8],
                (ImageView) bindings[7],
                (ImageView) bindings[4],
                (TextView) bindings[6],
                (ImageView) bindings[5]);
        this.iconThree.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.cameraContainer = (FrameLayout) bindings[1];
        this.cameraContainer.setTag(null);
        this.audioContainer = (FrameLayout) bindings[2];
        this.audioContainer.setTag(null);
        this.notesContainer = (FrameLayout) bindings[3];
        this.notesContainer.setTag(null);
        this.iconFour.setTag(null);
        setRootTag(root);
        // The numbers 1, 2 and 3 identify camera, audio and notes clicks and must stay in step
        // with the minus-one offset in _internalCallbackOnClick.
        this.onCameraClick = new OnClickHandler(this, 1);
        this.onAudioClick = new OnClickHandler(this, 2);
        this.onNotesClick = new OnClickHandler(this, 3);
        // Sets the flags to 0x4, so the first pass both reads locationGranted and attaches the
        // click handlers.
        invalidateAll();
    }
    public static final SparseIntArray sViewsWithIds;

    public final CardView cardRoot;
    public final FrameLayout cameraContainer;
    public final FrameLayout audioContainer;
    public final FrameLayout notesContainer;
    public final View.OnClickListener onCameraClick;
    public final View.OnClickListener onAudioClick;
    public final View.OnClickListener onNotesClick;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notes, 6);
        sViewsWithIds.put(R.id.cameraIcon, 7);
        sViewsWithIds.put(R.id.audioIcon, 8);
    }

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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int locationGrantedViewVISIBLEViewGONE = 0;
        boolean locationGrantedDataValue = false;
        Boolean viewModelLocationGrantedValue = null;
        LiveData<Boolean> viewModelLocationGranted = null;
        int locationGrantedIconFourAndroidVisibilityGONEIconFourAndroidVisibilityVISIBLE = 0;
        StatusBarViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.locationGranted
            if (viewModel != null) {
                viewModelLocationGranted = viewModel.locationGranted;
            }
            // Runs on each pass so that slot 0 watches the current view model's LiveData, or null
            // when there is none. Later changes of that LiveData come back as onFieldChange with
            // id 0.
            updateLiveDataRegistration(0, viewModelLocationGranted);


            // read viewModel.locationGranted.getValue()
            if (viewModelLocationGranted != null) {
                viewModelLocationGrantedValue = viewModelLocationGranted.getValue();
            }
                // A missing view model, a missing LiveData or a null value all count as false.
                if (viewModelLocationGrantedValue != null) {
                    locationGrantedDataValue = viewModelLocationGrantedValue;
                }

            if ((dirtyFlags & 0x7L) != 0) {

                    if (locationGrantedDataValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
            }
                // Example: true gives iconThree VISIBLE and iconFour GONE; false gives the
                // reverse, so exactly one of the two is shown.
                locationGrantedViewVISIBLEViewGONE = ((locationGrantedDataValue)) ? (View.VISIBLE) : (View.GONE);
                locationGrantedIconFourAndroidVisibilityGONEIconFourAndroidVisibilityVISIBLE = ((locationGrantedDataValue)) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.iconThree.setVisibility(locationGrantedViewVISIBLEViewGONE);
            this.iconFour.setVisibility(locationGrantedIconFourAndroidVisibilityGONEIconFourAndroidVisibilityVISIBLE);
        }
        // Only invalidateAll sets 0x4, so the listeners are attached at construction and after
        // later invalidateAll calls, not on every view-model change.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each container gets its own handler; the handler's number is what clicks report.
            this.cameraContainer.setOnClickListener(this.onCameraClick);
            this.audioContainer.setOnClickListener(this.onAudioClick);
            this.notesContainer.setOnClickListener(this.onNotesClick);
        }
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns whether a change of an observed field marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldChanged) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id returns false and marks nothing
                // dirty.
                return onChangeViewModelLocationGranted((LiveData<Boolean>) localFieldObj, localFieldChanged);
        }
        return false;
    }
    private boolean onChangeViewModelLocationGranted(LiveData<Boolean> viewModelLocationGranted, int localFieldChanged) {
        switch (localFieldChanged) {
            // Only a whole-object change flags 0x1 and returns true; other property ids leave the
            // binding clean.
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                case BR.viewModel:
                    setViewModel((StatusBarViewModel) variable);
                    break;
                default:
                    // Unknown ids return false; a viewModel of the wrong type throws
                    // ClassCastException.
                    variableSet = false;
            }
                return variableSet;
    }

    @Override
    public void setViewModel(StatusBarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORing keeps bits that are already pending, such as 0x4 from construction.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Handler N opens the colour picker for type N - 1: 0 camera, 1 mic, 2 GPS.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        // Reads the field once, so the null check and the call use the same view model.
        StatusBarViewModel viewModel = mViewModel;
        // Before a view model is set a click does nothing.
        if (viewModel != null) {
            // Example: the audio handler, number 2, calls showColorPicker(1); camera gives 0 and
            // notes gives 2.
            viewModel.showColorPicker(sourceId - 1);
        }
    }
}
