/*
 * Concrete binding for activity_admission_enquiry. The constructor gets a fifteen-slot view array
 * from mapBindings, passes nine slots to the superclass fields, keeps six more and schedules a
 * first pass. setAdmission, or setVariable with BR.admission, stores the variable and raises dirty
 * flag 0x1; invalidateAll raises 0x2. executeBindings takes and clears the flags under the lock,
 * reads the admission's eleven strings and writes them as texts and hints. Views therefore change
 * only on that later pass, never inside the setter.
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
 * Slots 1-11 are the views bound from the admission variable, 12-14 the views with ids only.
 * Dirty flag 0x1 marks a new admission and 0x2 a full rebind; either rewrites every text.
 */
public class ActivityAdmissionEnquiryBindingImpl extends ActivityAdmissionEnquiryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views that have an id but no expression are listed here; the views with expressions
        // reach slots 1 to 11 through their layout tags instead.
        sViewsWithIds.put(R.id.classSpinner, 12);
        sViewsWithIds.put(R.id.enquiryTypeSpinner, 13);
        sViewsWithIds.put(R.id.commentEditText, 14);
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
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView11;

    public ActivityAdmissionEnquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, the bound views at 1 to 11, and the views with ids only at 12
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAdmissionEnquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: childNameEditText is
        // slot 4, while the two spinners are slots 12 and 13.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            );
        // The tags on the bound views served only mapBindings; each is cleared once its view is
        // held in a field.
        this.childNameEditText.setTag(null);
        this.commentTextView.setTag(null);
        this.dobEditText.setTag(null);
        this.fatherNameEditText.setTag(null);
        this.mobileNoEditText.setTag(null);
        this.nextFollowupEditText.setTag(null);
        // Views that have expressions but no id get no superclass field, so they are kept here for
        // executeBindings to write into.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        // Stores the binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Runs only after every field is assigned, because the scheduled pass writes into all of
        // them; it replaces the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it; the 0x3 mask in executeBindings
                // still catches it, so a full invalidate rewrites every text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.admission is the only id known here; any other id returns false, telling the caller
        // the variable does not belong to this binding.
        boolean variableSet = true;
        if (BR.admission == variableId) {
            // A value of any other type makes this cast throw ClassCastException.
            setAdmission((AdmissionEnquiryBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdmission(@Nullable AdmissionEnquiryBinding Admission) {
        // The field is written before the flag is raised, so the pass that sees 0x1 reads the new
        // value.
        this.mAdmission = Admission;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll; the next executeBindings clears both
            // together.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its admission property changed; the views
        // themselves are not touched here.
        notifyPropertyChanged(BR.admission);
        // Only schedules executeBindings, so several setAdmission calls made before it runs
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. Changes made inside the admission object after it
        // is set reach the views only through another setAdmission or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setAdmission that arrives mid-pass
        // raises a fresh flag and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String admissionSelectClass = null;
        java.lang.String admissionSelectEnquiryType = null;
        java.lang.String admissionChildName = null;
        java.lang.String admissionEnterChildName = null;
        java.lang.String admissionDob = null;
        java.lang.String admissionFatherName = null;
        java.lang.String admissionMobileNo = null;
        java.lang.String admissionEnterMobileNo = null;
        java.lang.String admissionNextFollowup = null;
        java.lang.String admissionComment = null;
        java.lang.String admissionSubmit = null;
        // Read once into a local, so the whole pass uses one admission object even if the field is
        // replaced meanwhile.
        AdmissionEnquiryBinding admission = mAdmission;

        // The 0x3 mask covers both flags. setAdmission gives 0x1, and 0x1 & 0x3 = 1; invalidateAll
        // gives 0x2, and 0x2 & 0x3 = 2. Either way the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null admission the eleven locals stay null, so the writes below clear
                // every label, every hint and the button text.
                if (admission != null) {
                    // read admission.selectClass
                    admissionSelectClass = admission.getSelectClass();
                    // read admission.selectEnquiryType
                    admissionSelectEnquiryType = admission.getSelectEnquiryType();
                    // read admission.childName
                    admissionChildName = admission.getChildName();
                    // read admission.enterChildName
                    admissionEnterChildName = admission.getEnterChildName();
                    // read admission.dob
                    admissionDob = admission.getDob();
                    // read admission.fatherName
                    admissionFatherName = admission.getFatherName();
                    // read admission.mobileNo
                    admissionMobileNo = admission.getMobileNo();
                    // read admission.enterMobileNo
                    admissionEnterMobileNo = admission.getEnterMobileNo();
                    // read admission.nextFollowup
                    admissionNextFollowup = admission.getNextFollowup();
                    // read admission.comment
                    admissionComment = admission.getComment();
                    // read admission.submit
                    admissionSubmit = admission.getSubmit();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the reads, so reading and writing always happen in the same
            // pass; labels go through the binding adapter's setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, admissionSelectClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, admissionSelectEnquiryType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, admissionChildName);
            // The EditTexts receive only hints, so text the user has typed is never overwritten by
            // a rebind.
            this.childNameEditText.setHint(admissionEnterChildName);
            this.dobEditText.setHint(admissionDob);
            this.fatherNameEditText.setHint(admissionFatherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, admissionMobileNo);
            this.mobileNoEditText.setHint(admissionEnterMobileNo);
            this.nextFollowupEditText.setHint(admissionNextFollowup);
            // commentTextView is a superclass field that is also bound, which is why its slot, 10,
            // falls among the expression views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextView, admissionComment);
            // The submit button's label also comes from the admission object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, admissionSubmit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): admission
        flag 1 (0x2L): null
    flag mapping end*/
}
