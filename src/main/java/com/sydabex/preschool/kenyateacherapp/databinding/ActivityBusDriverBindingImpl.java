/*
 * Concrete binding that copies the four values of a BusTrackBinding into the bus-driver screen.
 * setBusTrack and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, calls each getter once and writes the texts
 * and the icon. The BusTrackBinding is never registered as an observed field, so changes made
 * inside it appear only after another setBusTrack or invalidateAll.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.BR;
import com.sydabex.preschool.kenyateacherapp.R;

/**
 * Slots 1-4 are the welcome text, the title, the tile icon and the tile title. Dirty flag 0x1
 * marks a new busTrack and 0x2 a full rebind. An icon of 0 (no drawable) leaves the image as
 * it is.
 */
public class ActivityBusDriverBindingImpl extends ActivityBusDriverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id of its own here, so mapBindings fills the slots only from the bound
        // views it finds by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityBusDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBusDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that mapBindings used to find each view is cleared once the view is kept in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the views are filled even if setBusTrack is never called;
        // with no busTrack the three texts become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone passes the 0x3 test in executeBindings, so
                // every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do, and that includes the
            // all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the busTrack id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.busTrack == variableId) {
            setBusTrack((BusTrackBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusTrack(@Nullable BusTrackBinding BusTrack) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // object.
        this.mBusTrack = BusTrack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells observers of the binding's own busTrack property about the change. The views
        // are refreshed by the rebind request, not by this call.
        notifyPropertyChanged(BR.busTrack);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means that a setter called during
            // the pass raises a fresh bit, which the next pass then picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String busTrackWelcomeMessage = null;
        java.lang.String busTrackTitle = null;
        int busTrackIcon = 0;
        java.lang.String busTrackBusTitle = null;
        BusTrackBinding busTrack = mBusTrack;

        // 0x3 covers both the new-variable bit and the full-rebind bit, so either one causes all
        // four values to be read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null busTrack the locals keep their defaults: null texts and an icon of
                // 0.
                if (busTrack != null) {
                    // read busTrack.welcomeMessage
                    busTrackWelcomeMessage = busTrack.getWelcomeMessage();
                    // read busTrack.title
                    busTrackTitle = busTrack.getTitle();
                    // read busTrack.icon
                    busTrackIcon = busTrack.getIcon();
                    // read busTrack.busTitle
                    busTrackBusTitle = busTrack.getBusTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, busTrackWelcomeMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, busTrackTitle);
            // Example: after setBusTrack(null), the welcome text, the title and the tile title are
            // cleared, but the image keeps its previous drawable because busTrackIcon stays 0.
            if (busTrackIcon != 0) {
                this.mboundView3.setImageResource(busTrackIcon);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, busTrackBusTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): busTrack
        flag 1 (0x2L): null
    flag mapping end*/
}
