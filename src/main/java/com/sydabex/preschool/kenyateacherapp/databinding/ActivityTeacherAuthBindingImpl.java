/*
 * Fills six views of the activity_teacher_auth layout from a TeacherLoginBinding. setTeacherLogin
 * stores the value, sets a dirty bit and asks for a rebind, and executeBindings copies six strings
 * into a button, two edit fields and three text views. mDirtyFlags, guarded by synchronizing on
 * this, is shared by the setter, invalidateAll, hasPendingBindings and executeBindings. The
 * constructor locates all nine views through mapBindings and ends with invalidateAll, so the first
 * pass writes every label.
 */
package com.sydabex.preschool.kenyateacherapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydabex.preschool.kenyateacherapp.BR;
import com.sydabex.preschool.kenyateacherapp.R;

public class ActivityTeacherAuthBindingImpl extends ActivityTeacherAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views looked up by id take slots 7 and 8, after the root and six bound views in
        // slots 0 to 6, giving the nine slots handed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentLinearLayout, 7);
        sViewsWithIds.put(R.id.tv_header, 8);
    }

    public ActivityTeacherAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes outerLayout; tvHeader and parentLinearLayout come from the
        // id-only slots and get no text here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate the seven tagged views; the two id-only views have none
        // to clear.
        this.btnEnter.setTag(null);
        this.etUserName.setTag(null);
        this.etUserPassword.setTag(null);
        this.outerLayout.setTag(null);
        this.tvCallNo.setTag(null);
        this.tvMailId.setTag(null);
        this.tvSchoolName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; inside the 0x3 mask it makes the next pass rewrite
                // all six views even when teacherLogin is unchanged.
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
        // Only the teacherLogin id is accepted; any other id returns false and nothing is stored.
        boolean variableSet = true;
        // 25 is the generated id of the teacherLogin variable
        if (BR.teacherLogin == variableId) {
            setTeacherLogin((com.sydabex.preschool.kenyateacherapp.databinding.TeacherLoginBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherLogin(@Nullable com.sydabex.preschool.kenyateacherapp.databinding.TeacherLoginBinding TeacherLogin) {
        this.mTeacherLogin = TeacherLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on this binding that the @Bindable teacherLogin value changed.
        notifyPropertyChanged(BR.teacherLogin);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter called during the pass sets a
        // new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherLoginEmailId = null;
        java.lang.String teacherLoginSchoolName = null;
        java.lang.String teacherLoginUserName = null;
        java.lang.String teacherLoginPhoneNo = null;
        java.lang.String teacherLoginPassword = null;
        com.sydabex.preschool.kenyateacherapp.databinding.TeacherLoginBinding teacherLogin = mTeacherLogin;
        java.lang.String teacherLoginLogin = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With teacherLogin null, all six strings stay null and every bound view is
                // cleared below.
                if (teacherLogin != null) {
                    // read teacherLogin.emailId
                    teacherLoginEmailId = teacherLogin.getEmailId();
                    // read teacherLogin.schoolName
                    teacherLoginSchoolName = teacherLogin.getSchoolName();
                    // read teacherLogin.userName
                    teacherLoginUserName = teacherLogin.getUserName();
                    // read teacherLogin.phoneNo
                    teacherLoginPhoneNo = teacherLogin.getPhoneNo();
                    // read teacherLogin.password
                    teacherLoginPassword = teacherLogin.getPassword();
                    // read teacherLogin.login
                    teacherLoginLogin = teacherLogin.getLogin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEnter, teacherLoginLogin);
            // The user name and password strings set hints, not text, so a rebind never replaces
            // what the user has typed.
            this.etUserName.setHint(teacherLoginUserName);
            this.etUserPassword.setHint(teacherLoginPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallNo, teacherLoginPhoneNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailId, teacherLoginEmailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, teacherLoginSchoolName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherLogin
        flag 1 (0x2L): null
    flag mapping end*/
}
