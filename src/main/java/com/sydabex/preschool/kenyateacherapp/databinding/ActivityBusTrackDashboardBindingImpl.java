/*
 * Concrete binding that fills the bus dashboard from a BusTrackDashboardBinding and keeps three of
 * its texts current. Setting the variable registers it as observed local field 0. Its property
 * changes then arrive in onFieldChange, which maps each property id to a dirty bit.
 * executeBindings takes and clears mDirtyFlags under the lock and rewrites only the views whose
 * mask the flags hit. A busNumber change therefore touches one TextView, while a new variable or
 * invalidateAll rewrites all nine views.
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
 * Slots 1-3 are the bus id, number and capacity, 4-9 the icon and text of the pickup, drop and
 * breakdown tiles, 10-11 the Start and Stop buttons (ids only). The variable is observed as
 * local field 0, so setBusId, setBusNumber and setBusCapacity refresh their own texts.
 */
public class ActivityBusTrackDashboardBindingImpl extends ActivityBusTrackDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Start and Stop have ids, so mapBindings puts them in slots 10 and 11, and the
        // constructor hands them to the superclass as the public button fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnStart, 10);
        sViewsWithIds.put(R.id.btnStop, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityBusTrackDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, nine bound views and the two buttons that carry only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBusTrackDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is the observed dashboard variable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Queues a first full bind even before any variable is set. With no variable, all six tile
        // and bus texts become null and the images stay as the layout set them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is present in every mask that executeBindings uses (0x11, 0x13, 0x15,
                // 0x19), so it forces every value to be read and every view to be written.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is left, including the all-ones value set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (BR.busTrackDashboard == variableId) {
            setBusTrackDashboard((BusTrackDashboardBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusTrackDashboard(@Nullable BusTrackDashboardBinding BusTrackDashboard) {
        // Moves the property listener from the previous dashboard to this one, so the old object
        // no longer triggers rebinds; passing null only removes the listener.
        updateRegistration(0, BusTrackDashboard);
        this.mBusTrackDashboard = BusTrackDashboard;
        synchronized(this) {
            // 0x1 is in every mask, so a new variable rewrites all views in the same way as
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's own busTrackDashboard property; the view refresh
        // comes from the rebind request.
        notifyPropertyChanged(BR.busTrackDashboard);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only observed field, matching the registration made in
                // setBusTrackDashboard.
                return onChangeBusTrackDashboard((BusTrackDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusTrackDashboard(BusTrackDashboardBinding BusTrackDashboard, int fieldId) {
        // busId, busNumber and busCapacity each have their own bit; BR._all (0) stands for every
        // property. Other ids leave the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Uses the same bit as a new variable, so a notifyChange on the dashboard also
                    // redraws the icons and the tile texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.busId) {
            synchronized(this) {
                    // 0x2 appears only in mask 0x13, so this refreshes the bus id text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.busNumber) {
            synchronized(this) {
                    // Example: busNumber changes and the flags become 0x4. In executeBindings, 0x4
                    // & 0x1f passes, and of the inner masks only 0x15 matches, since 0x11, 0x13
                    // and 0x19 do not. So only getBusNumber is called and only the number text is
                    // set.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.busCapacity) {
            synchronized(this) {
                    // 0x8 reaches only mask 0x19, which is the capacity text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false tells the base class that this property needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one lock means a change flagged during the pass sets a new
            // bit for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        int busTrackDashboardBusPickUpIcon = 0;
        java.lang.String busTrackDashboardBusPickUp = null;
        int busTrackDashboardBusDropIcon = 0;
        java.lang.String busTrackDashboardBusDrop = null;
        int busTrackDashboardBusBreakDownIcon = 0;
        java.lang.String busTrackDashboardBusBreakDown = null;
        java.lang.String busTrackDashboardBusId = null;
        java.lang.String busTrackDashboardBusNumber = null;
        java.lang.String busTrackDashboardBusCapacity = null;
        BusTrackDashboardBinding busTrackDashboard = mBusTrackDashboard;

        // 0x1f is the union of all five bits, so with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The icons and tile texts have no property id of their own: they are reread only
            // on a new variable, an all-properties change or invalidateAll.
            if ((dirtyFlags & 0x11L) != 0) {
                // A null variable leaves the defaults: icons of 0 and null texts.
                if (busTrackDashboard != null) {
                    busTrackDashboardBusPickUpIcon = busTrackDashboard.getBusPickUpIcon();
                    busTrackDashboardBusPickUp = busTrackDashboard.getBusPickUp();
                    busTrackDashboardBusDropIcon = busTrackDashboard.getBusDropIcon();
                    busTrackDashboardBusDrop = busTrackDashboard.getBusDrop();
                    busTrackDashboardBusBreakDownIcon = busTrackDashboard.getBusBreakDownIcon();
                    busTrackDashboardBusBreakDown = busTrackDashboard.getBusBreakDown();
                }
            }
            // 0x13 combines the new-variable, busId and full-rebind bits.
            if ((dirtyFlags & 0x13L) != 0) {
                if (busTrackDashboard != null) {
                    busTrackDashboardBusId = busTrackDashboard.getBusId();
                }
            }
            // 0x15 uses the busNumber bit in place of busId.
            if ((dirtyFlags & 0x15L) != 0) {
                if (busTrackDashboard != null) {
                    busTrackDashboardBusNumber = busTrackDashboard.getBusNumber();
                }
            }
            // 0x19 uses the busCapacity bit.
            if ((dirtyFlags & 0x19L) != 0) {
                if (busTrackDashboard != null) {
                    busTrackDashboardBusCapacity = busTrackDashboard.getBusCapacity();
                }
            }
        }
        // The writes use the same masks as the reads, so a view is never set from a local that the
        // pass did not refresh.
        if ((dirtyFlags & 0x11L) != 0) {
            // An icon of 0 skips setImageResource and keeps the previous drawable, but the
            // matching text is still set, even when it is null.
            if (busTrackDashboardBusPickUpIcon != 0) {
                this.mboundView4.setImageResource(busTrackDashboardBusPickUpIcon);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, busTrackDashboardBusPickUp);
            if (busTrackDashboardBusDropIcon != 0) {
                this.mboundView6.setImageResource(busTrackDashboardBusDropIcon);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, busTrackDashboardBusDrop);
            if (busTrackDashboardBusBreakDownIcon != 0) {
                this.mboundView8.setImageResource(busTrackDashboardBusBreakDownIcon);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, busTrackDashboardBusBreakDown);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Null when no variable is set, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, busTrackDashboardBusId);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, busTrackDashboardBusNumber);
        }
        // Example: after setBusTrackDashboard(null), flag 0x1 hits every mask, so all six texts
        // become null while the three images keep their old icons.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, busTrackDashboardBusCapacity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): busTrackDashboard
        flag 1 (0x2L): busTrackDashboard.busId
        flag 2 (0x4L): busTrackDashboard.busNumber
        flag 3 (0x8L): busTrackDashboard.busCapacity
        flag 4 (0x10L): null
    flag mapping end*/
}
