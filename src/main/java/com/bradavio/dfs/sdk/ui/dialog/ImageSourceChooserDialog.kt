/*
 * A bottom sheet that offers gallery, camera and, when a photo exists, removal as image sources.
 * It reports the choice as 3, 4 or 5 through the listener stored in its arguments. newInstance
 * writes the photo flag and the listener. onCreateView wires the three views and hides the removal
 * row when the flag is false. onClick maps the tapped view to its code.
 */
package com.bradavio.dfs.sdk.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout


import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradavio.dfs.IdResources
import com.bradavio.nagad.dh.R

class ImageSourceChooserDialog : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {

        fun newInstance(hasPhoto: Boolean, dialogClickListener: DfsDialogClickListener): ImageSourceChooserDialog {
            val bundle = Bundle()
            bundle.putBoolean("KEY_HAS_PHOTO", hasPhoto)
            bundle.putParcelable("KEY_ACTION_LISTENER", dialogClickListener)

            return ImageSourceChooserDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun onClick(v: View?) {
        // Unlike ConfirmationDialog, this neither dismisses itself nor checks isCalledOnce, so
        // each tap calls the listener while the sheet stays open.
        arguments?.getParcelable<DfsDialogClickListener>("KEY_ACTION_LISTENER")?.let { actionListener ->
            when (v?.id) {
                R.id.gallery_source_iv -> actionListener.onClick(3)
                R.id.camera_source_iv -> actionListener.onClick(4)
                R.id.remove_photo_iv -> actionListener.onClick(5)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.view_image_source_chooser_dialog, container, false)
        rootView.findViewById<View>(IdResources.gallery_source_iv).setOnClickListener(this)
        rootView.findViewById<View>(IdResources.camera_source_iv).setOnClickListener(this)
        rootView.findViewById<View>(IdResources.remove_photo_iv).setOnClickListener(this)

        // Missing arguments count as having no photo, which also hides the removal option.
        if (!(arguments?.getBoolean("KEY_HAS_PHOTO", false) ?: false)) {
            rootView.findViewById<LinearLayout>(IdResources.remove_photo_view_holder).visibility = View.GONE
        }

        return rootView
    }
}
