/*
 * Binds the face capture layout: it maps the inflated views into a nine-slot array and hands them
 * to FaceCaptureBinding. No view is bound to data. executeBindings therefore only clears the dirty
 * flag that invalidateAll sets, and hasPendingBindings reports true just until that pass runs.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.facetracker.CameraSourcePreview;
import com.bradavio.dfs.ui.facetracker.GraphicOverlay;
import com.bradavio.nagad.dh.R;
import com.wang.avi.AVLoadingIndicatorView;

public class FaceCaptureScreenBinding extends FaceCaptureBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // There are no included layouts, so mapBindings needs only the id table.
        includes = null;
        // Slots 2 to 8 come from view ids. Slots 0 and 1 are the root layout and the capture
        // container, both read in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progress_view, 2);
        viewIds.put(R.id.face_instruction_tv, 3);
        viewIds.put(R.id.image_capture_instruction_rl, 4);
        viewIds.put(R.id.image_capture_instruction_tv, 5);
        viewIds.put(R.id.avi, 6);
        viewIds.put(R.id.preview, 7);
        viewIds.put(R.id.faceOverlay, 8);
    }

    // views
    @NonNull
    private final RelativeLayout captureContainer;

    // data
    private long dirtyFlags = -1;

    public FaceCaptureScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 0 and 1 plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private FaceCaptureScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AVLoadingIndicatorView) bindings[6]
                , (TextView) bindings[3]
                , (GraphicOverlay) bindings[8]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[5]
                , (CameraSourcePreview) bindings[7]
                , (View) bindings[2]
                , (LinearLayout) bindings[0]);
        // The capture container is held privately here, because the superclass exposes only the
        // root layout.
        this.captureContainer = (RelativeLayout) bindings[1];
        this.captureContainer.setTag(null);
        // Clears the tags used to find these views during mapping now that they are held.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial -1 with bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Rebinds all the variables and executes any pending bindings.
     */
    @Override
    protected void executeBindings() {

        // Nothing reads the flags in the pass. Clearing them under the lock is what turns
        // hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true if there are pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the only effect of a pass is to clear it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the value to be bound to the given variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
