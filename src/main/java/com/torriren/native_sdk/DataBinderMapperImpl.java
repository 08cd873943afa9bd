/*
 * Resolves layout resource ids and root-view tags to the binding classes of three layouts, and
 * converts variable ids back to names. A layout id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then requires the inflated root to carry the matching
 * "layout/<name>_0" tag before it builds that layout's Impl class. getLayoutId maps such a tag
 * back to the layout id through InnerLayoutIdLookup. Layouts outside the three give null or 0, and
 * collectDependencies adds the library's base adapters mapper.
 */
package com.torriren.native_sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torriren.native_sdk.databinding.NagadSdkCustomSpinnerDialogBindingImpl;
import com.torriren.native_sdk.databinding.NagadSdkCustomUserSpinnerBindingImpl;
import com.torriren.native_sdk.databinding.NagadSdkNativeActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these three.
   */
  private static final int LAYOUT_NAGADSDKCUSTOMSPINNERDIALOG = 1;

  private static final int LAYOUT_NAGADSDKCUSTOMUSERSPINNER = 2;

  private static final int LAYOUT_NAGADSDKNATIVEACTIVITYMAIN = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nagad_sdk_custom_spinner_dialog, LAYOUT_NAGADSDKCUSTOMSPINNERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nagad_sdk_custom_user_spinner, LAYOUT_NAGADSDKCUSTOMUSERSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nagad_sdk_native_activity_main, LAYOUT_NAGADSDKNATIVEACTIVITYMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, skips the block and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to its binding, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NAGADSDKCUSTOMSPINNERDIALOG: {
          if ("layout/nagad_sdk_custom_spinner_dialog_0".equals(tag)) {
            return new NagadSdkCustomSpinnerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nagad_sdk_custom_spinner_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NAGADSDKCUSTOMUSERSPINNER: {
          if ("layout/nagad_sdk_custom_user_spinner_0".equals(tag)) {
            return new NagadSdkCustomUserSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nagad_sdk_custom_user_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_NAGADSDKNATIVEACTIVITYMAIN: {
          if ("layout/nagad_sdk_native_activity_main_0".equals(tag)) {
            return new NagadSdkNativeActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nagad_sdk_native_activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout only the first view's tag is checked, and every path through this
    // overload ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only id 0 is registered, so convertBrIdToString returns null for ids 1 to 89 of BR.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/nagad_sdk_custom_spinner_dialog_0", R.layout.nagad_sdk_custom_spinner_dialog);
      sKeys.put("layout/nagad_sdk_custom_user_spinner_0", R.layout.nagad_sdk_custom_user_spinner);
      sKeys.put("layout/nagad_sdk_native_activity_main_0", R.layout.nagad_sdk_native_activity_main);
    }
  }
}
