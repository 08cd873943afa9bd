/*
 * Binds the KYC registration screen's layout to a RegistrationViewModel. The constructor maps the
 * inflated view tree into typed fields and six included input bindings. executeBindings registers
 * each view-model ObservableField for change callbacks, and each callback sets one bit in
 * dirtyFlags. When the framework runs executeBindings, it snapshots and clears those bits,
 * re-reads only the observables whose own bit, the new-view-model bit or the full-invalidate bit
 * is set, and hands each ObservableField to its matching child binding. It then runs the
 * children's pending bindings, while invalidateAll, setLifecycleOwner and hasPendingBindings fan
 * out to the children as well.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.register.RegistrationViewModel;
import com.bradavio.nagad.dh.R;

public class KycRegistrationBinding extends RegistrationBinding {

    /**
     * Describes which include layouts sit under which container slots; it is built once in the
     * static block and passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 18 of the bindings array, so mapBindings can place views that
     * carry an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mainLayout;
    @NonNull
    private final android.widget.RelativeLayout innerLayout;
    @NonNull
    private final com.bradavio.dfs.databinding.KycTrackingBinding kycTrackingNoInput;
    @NonNull
    private final com.bradavio.dfs.databinding.MobileNoBinding4 mobileNoInput;
    @NonNull
    private final com.bradavio.dfs.databinding.MnoTypeBinding mnoTypeInput;
    @NonNull
    private final com.bradavio.dfs.databinding.IdTypeBinding idTypeInput;
    @NonNull
    private final com.bradavio.dfs.databinding.IdentificationNoFormBinding identificationNoInput;
    @NonNull
    private final com.bradavio.dfs.databinding.BirthDateInputBinding birthDateInput;
    /**
     * Bit set of pending work: 0x1 tracking number, 0x2 id type, 0x4 date of birth, 0x8 mobile
     * number, 0x10 submit button, 0x20 photo id, 0x40 MNO type, 0x80 view model replaced, 0x100
     * full invalidate. It starts at -1, but the constructor's invalidateAll overwrites that with
     * 0x100. Every read-modify-write happens under synchronized(this).
     */
    private long dirtyFlags = -1L;

    static {
        // There are 19 slots: 0 is the root, 1 to 7 are container views, 8 to 14 are included
        // bindings, and 15 to 18 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 1 holds the progress-button include, whose binding lands in slot 14. Each following
        // line does the same for one input include; for example, slot 2's tracking-number include
        // goes to slot 8.
        sIncludes.setIncludes(1, new String[]{"view_progress_button"}, new int[]{14}, new int[]{R.layout.view_progress_button});
        sIncludes.setIncludes(2, new String[]{"view_kyc_tracking_number_input"}, new int[]{8}, new int[]{R.layout.view_kyc_tracking_number_input});
        sIncludes.setIncludes(3, new String[]{"view_mobile_number_input"}, new int[]{9}, new int[]{R.layout.view_mobile_number_input});
        sIncludes.setIncludes(4, new String[]{"view_mno_type"}, new int[]{10}, new int[]{R.layout.view_mno_type});
        sIncludes.setIncludes(5, new String[]{"view_id_type_input"}, new int[]{11}, new int[]{R.layout.view_id_type_input});
        sIncludes.setIncludes(6, new String[]{"view_indentification_number_input"}, new int[]{12}, new int[]{R.layout.view_indentification_number_input});
        sIncludes.setIncludes(7, new String[]{"view_birth_date_input"}, new int[]{13}, new int[]{R.layout.view_birth_date_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_ll, 15);
        sViewsWithIds.put(R.id.interest_radio_group, 16);
        sViewsWithIds.put(R.id.radio_yes, 17);
        sViewsWithIds.put(R.id.radio_no, 18);
    }

    public KycRegistrationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 19-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private KycRegistrationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable ids this binding can use, 0 to 6, matching the cases
        // in onFieldChange. The remaining arguments are slot views handed to the parent's fields.
        super(bindingComponent, root, 7
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.RadioGroup) bindings[16]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[17]
                , (com.bradavio.dfs.databinding.ProgressButtonBinding2) bindings[14]
        );
        // Clears the tags mapBindings used to locate these views, including views held by the
        // parent.
        firstFrame.setTag(null);
        secondFrame.setTag(null);
        thirdFrame.setTag(null);
        fourthFrame.setTag(null);
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.innerLayout = (android.widget.RelativeLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.kycTrackingNoInput = (com.bradavio.dfs.databinding.KycTrackingBinding) bindings[8];
        // Registers the child as contained by this binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.kycTrackingNoInput);
        this.mobileNoInput = (com.bradavio.dfs.databinding.MobileNoBinding4) bindings[9];
        setContainedBinding(this.mobileNoInput);
        this.mnoTypeInput = (com.bradavio.dfs.databinding.MnoTypeBinding) bindings[10];
        setContainedBinding(this.mnoTypeInput);
        this.idTypeInput = (com.bradavio.dfs.databinding.IdTypeBinding) bindings[11];
        setContainedBinding(this.idTypeInput);
        this.identificationNoInput = (com.bradavio.dfs.databinding.IdentificationNoFormBinding) bindings[12];
        setContainedBinding(this.identificationNoInput);
        this.birthDateInput = (com.bradavio.dfs.databinding.BirthDateInputBinding) bindings[13];
        setContainedBinding(this.birthDateInput);
        fifthFrame.setTag(null);
        sixthFrame.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so every child receives its observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x100 alone is enough because every per-field mask
            // tested in executeBindings includes it.
            dirtyFlags = 0x100L;
        }
        // Children are invalidated outside the lock so that each one marks all of its own bindings
        // dirty too.
        kycTrackingNoInput.invalidateAll();
        mobileNoInput.invalidateAll();
        mnoTypeInput.invalidateAll();
        idTypeInput.invalidateAll();
        identificationNoInput.invalidateAll();
        birthDateInput.invalidateAll();
        containedSearchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding or any child still has work. The children are checked
            // after the lock is released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (kycTrackingNoInput.hasPendingBindings()) {
            return true;
        }
        if (mobileNoInput.hasPendingBindings()) {
            return true;
        }
        if (mnoTypeInput.hasPendingBindings()) {
            return true;
        }
        if (idTypeInput.hasPendingBindings()) {
            return true;
        }
        if (identificationNoInput.hasPendingBindings()) {
            return true;
        }
        if (birthDateInput.hasPendingBindings()) {
            return true;
        }
        if (containedSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 69 is the id of the registrationViewModel variable. Any other id returns false so the
        // caller can tell the variable was not accepted.
        if (69 == variableId) {
            setRegistrationViewModel((RegistrationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRegistrationViewModel(@Nullable RegistrationViewModel RegistrationViewModel) {
        this.registrationViewModel = RegistrationViewModel;
        synchronized (this) {
            // 0x80 lies in each per-field mask, so the next pass re-reads every observable from
            // the new model.
            dirtyFlags |= 0x80L;
        }
        // Lets listeners on this binding learn that the variable with id 69 changed before the
        // rebind is queued.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so all of them observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        kycTrackingNoInput.setLifecycleOwner(lifecycleOwner);
        mobileNoInput.setLifecycleOwner(lifecycleOwner);
        mnoTypeInput.setLifecycleOwner(lifecycleOwner);
        idTypeInput.setLifecycleOwner(lifecycleOwner);
        identificationNoInput.setLifecycleOwner(lifecycleOwner);
        birthDateInput.setLifecycleOwner(lifecycleOwner);
        containedSearchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so each case routes one registered
        // object to the handler that sets its dirty bit. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onKycTrackingNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onIdTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onDateOfBirthChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onMobileNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onSubmitButtonChanged((com.bradavio.dfs.databinding.ProgressButtonBinding2) object, fieldId);
            case 5:
                return onPhotoIdChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onMnoTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    private boolean onKycTrackingNoChanged(androidx.databinding.ObservableField<java.lang.String> KycTrackingNumber, int fieldId) {
        // Returning true reports that a rebind is needed. Any other field id is ignored and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onIdTypeChanged(androidx.databinding.ObservableField<java.lang.String> idType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDateOfBirthChanged(androidx.databinding.ObservableField<java.lang.String> DateOfBirth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMobileNoChanged(androidx.databinding.ObservableField<java.lang.String> MobileNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSubmitButtonChanged(com.bradavio.dfs.databinding.ProgressButtonBinding2 SubmitButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // No block in executeBindings tests 0x10. When this bit is set alone, no
                    // setter runs and only the children's pending bindings execute.
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPhotoIdChanged(androidx.databinding.ObservableField<java.lang.String> PhotoId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMnoTypeChanged(androidx.databinding.ObservableField<java.lang.String> MnoType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means changes that arrive during this pass set
        // fresh bits and lead to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringValueOfMnoType = null;
        java.lang.String stringValueOfDateOfBirth = null;
        androidx.databinding.ObservableField<java.lang.String> mobileNoObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> kycTrackingNoObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> mnoTypeObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> idTypeObservableField = null;
        java.lang.String stringValueOfPhotoId = null;
        androidx.databinding.ObservableField<java.lang.String> photoIdObservableField = null;
        java.lang.String stringValueOfIdType = null;
        java.lang.String stringValueOfMobileNo = null;
        java.lang.String stringValueOfKycTrackingNo = null;
        androidx.databinding.ObservableField<java.lang.String> DateOfBirth = null;

        // The model is read once into a local, so the whole pass works against a single model
        // reference.
        com.bradavio.dfs.ui.register.RegistrationViewModel registrationViewModel = this.registrationViewModel;
        // 0x1ef is the union of the per-field masks below; it leaves out 0x10.
        if ((dirtyFlags & 0x1efL) != 0) {

            // 0x181 is full invalidate, new model and tracking-number change combined. For
            // example, if only the mobile field fired, dirtyFlags is 0x8, so this test fails and
            // only the 0x188 block runs.
            if ((dirtyFlags & 0x181L) != 0) {
                if (registrationViewModel != null) {
                    kycTrackingNoObservableField = registrationViewModel.getCustomerKycTrackingNo();
                }
                // Registers the observable under local id 0 so its changes reach
                // onKycTrackingNoChanged. With no view model, null is registered and the child
                // later receives null.
                updateRegistration(0, kycTrackingNoObservableField);

                if (kycTrackingNoObservableField != null) {
                    stringValueOfKycTrackingNo = kycTrackingNoObservableField.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (registrationViewModel != null) {
                    idTypeObservableField = registrationViewModel.getIdType();
                }
                updateRegistration(1, idTypeObservableField);

                if (idTypeObservableField != null) {
                    stringValueOfIdType = idTypeObservableField.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (registrationViewModel != null) {
                    DateOfBirth = registrationViewModel.getCustomerDateOfBirth();
                }
                updateRegistration(2, DateOfBirth);

                if (DateOfBirth != null) {
                    stringValueOfDateOfBirth = DateOfBirth.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (registrationViewModel != null) {
                    mobileNoObservableField = registrationViewModel.getCustomerMobile();
                }
                updateRegistration(3, mobileNoObservableField);

                if (mobileNoObservableField != null) {
                    stringValueOfMobileNo = mobileNoObservableField.get();
                }
            }
            // The photo-id observable uses local id 5 and is later handed to the
            // identification-number input.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (registrationViewModel != null) {
                    photoIdObservableField = registrationViewModel.getCustomerPhotoId();
                }
                updateRegistration(5, photoIdObservableField);

                if (photoIdObservableField != null) {
                    stringValueOfPhotoId = photoIdObservableField.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (registrationViewModel != null) {
                    mnoTypeObservableField = registrationViewModel.getMnoTypeText();
                }
                updateRegistration(6, mnoTypeObservableField);

                if (mnoTypeObservableField != null) {
                    stringValueOfMnoType = mnoTypeObservableField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // These tests reuse the masks above, so a child receives an observable only when it
            // was re-read in this pass.
            this.kycTrackingNoInput.setKycTrackingNo(kycTrackingNoObservableField);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mobileNoInput.setMobileNo(mobileNoObservableField);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mnoTypeInput.setMnoType(mnoTypeObservableField);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.idTypeInput.setIdType(idTypeObservableField);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.identificationNoInput.setIdentificationNo(photoIdObservableField);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.birthDateInput.setBirthDate(DateOfBirth);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The button text comes from a fixed string resource that no observable affects, so it
            // is set only on full invalidation.
            this.containedSearchBar.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
        }
        // Children run their pending bindings last, so they see the observables just passed to
        // them.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.kycTrackingNoInput);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mobileNoInput);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mnoTypeInput);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.idTypeInput);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.identificationNoInput);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.birthDateInput);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.containedSearchBar);
    }
}
