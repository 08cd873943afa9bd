/*
 * Binds the set-PIN screen layout, whose only bound work is giving the included progress button
 * its submit label. The constructor maps eight slots and clears the container tags, then
 * invalidateAll sets bit 0x4, the only bit executeBindings acts on. Bit 0x1, set when the button
 * binding reports a change, only marks the binding as pending. The view model passed through
 * setVariable or setPinViewModel is stored, but it sets no dirty bit and is not read in
 * executeBindings.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.pin.set.SetPinViewModel;
import com.bradavio.nagad.dh.R;

public class SetPinFragmentBinding extends PinSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 8 slots: 0 is the root, 1 to 3 are containers, 4 is the progress-button
        // include inside slot 1, and 5 to 7 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"view_progress_button"}, new int[]{4}, new int[]{R.layout.view_progress_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.set_pin_ll, 5);
        sViewsWithIds.put(R.id.ivPinLogo, 6);
        sViewsWithIds.put(R.id.limited_profile_info_tv, 7);
    }

    @NonNull
    private final android.widget.RelativeLayout setPinLayout;
    @NonNull
    private final android.widget.FrameLayout logoFrame;
    @NonNull
    private final android.widget.FrameLayout limitedInfoFrame;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x4. Changes happen under
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    public SetPinFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SetPinFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable id, handled by the single onFieldChange case.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (com.bradavio.dfs.databinding.ProgressButtonBinding2) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setPinLayout = (android.widget.RelativeLayout) bindings[1];
        this.setPinLayout.setTag(null);
        this.logoFrame = (android.widget.FrameLayout) bindings[2];
        this.logoFrame.setTag(null);
        this.limitedInfoFrame = (android.widget.FrameLayout) bindings[3];
        this.limitedInfoFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit executeBindings checks before setting the button text.
            dirtyFlags = 0x4L;
        }
        pinViewModelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button keeps this binding pending.
        if (pinViewModelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 61 is the pinViewModel variable id; other ids return false.
        if (61 == variableId) {
            setPinViewModel((SetPinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPinViewModel(@Nullable SetPinViewModel PinViewModel) {
        this.pinViewModel = PinViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included button observes under the same lifecycle owner.
        pinViewModelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSubmitButtonChanged((com.bradavio.dfs.databinding.ProgressButtonBinding2) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    private boolean onSubmitButtonChanged(com.bradavio.dfs.databinding.ProgressButtonBinding2 SubmitButton, int fieldId) {
        // Marks 0x1 and returns true; other field ids return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear under the lock keep bits set mid-pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The label comes from a fixed string resource, so it is applied only after a full
            // invalidation.
            this.pinViewModelBinding.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
        }
        // Runs the button's own pending bindings, including the text just set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.pinViewModelBinding);
    }
}
