/*
 * Checks the data-binding classes under Robolectric. One test drives a single binding by hand
 * through its observable. The other inflates each layout of this module and checks that every
 * final view or binding field of its binding is filled. Faults go into a list, so one run reports
 * every layout at fault.
 */
package com.bradavio.dfs.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.bradavio.nagad.dh.R;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data-binding runtime through a first-commit binding: views found by tag and id, two-way text binding. */
@RunWith(RobolectricTestRunner.class)
public class ViewDataBindingTest {

  @Test
  public void optionInputFollowsItsObservableAndWritesEditsBack() {
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppThemeBasic);
    View root = LayoutInflater.from(context).inflate(R.layout.view_biller_attribute_option_input, null, false);
    // The constructor maps the inflated views. Afterwards the root's tag holds the binding itself,
    // and no view keeps the tag "binding_2".
    MnoTypeInputBinding binding = new MnoTypeInputBinding(null, root);
    EditText input = root.findViewWithTag("biller_attribute_edit_text");
    assertEquals(binding, root.getTag());
    assertNull(root.findViewWithTag("binding_2"));

    ObservableField<String> mnoType = new ObservableField<>("Prepaid");
    binding.setMnoType(mnoType);
    // executePendingBindings applies the value at once, so the text reads "Prepaid" without
    // running the looper.
    binding.executePendingBindings();
    assertEquals("Prepaid", input.getText().toString());

    // Changing the observable only schedules a rebind; the text changes once the main looper is
    // idled.
    mnoType.set("Postpaid");
    assertEquals("Prepaid", input.getText().toString());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Postpaid", input.getText().toString());

    // Two-way binding writes the edit back into the observable synchronously.
    input.setText("Skitto");
    assertEquals("Skitto", mnoType.get());
  }

  @Test
  public void everyTaggedLayoutInflatesIntoItsBindingWithEveryMappedView() throws Exception {
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppThemeBasic);
    List<String> faults = new ArrayList<>();
    for (Field layout : R.layout.class.getFields()) {
      // Only entries of R.layout whose XML is in this module's resources are checked; any other
      // entry is skipped.
      if (!new File("src/main/res/layout/" + layout.getName() + ".xml").exists()) {
        continue;
      }
      FrameLayout parent = new FrameLayout(context);
      View root;
      try {
        root = LayoutInflater.from(context).inflate(layout.getInt(null), parent, false);
      } catch (RuntimeException e) {
        faults.add(layout.getName() + ": " + e);
        continue;
      }
      // A root tag starting with "layout/" marks a layout compiled for data binding; plain layouts
      // are skipped here.
      if (!(root.getTag() instanceof String) || !((String) root.getTag()).startsWith("layout/")) {
        continue;
      }
      ViewDataBinding binding;
      try {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout.getInt(null), parent, false);
      } catch (RuntimeException e) {
        faults.add(layout.getName() + ": " + e);
        continue;
      }
      if (binding == null) {
        faults.add(layout.getName() + ": no binding");
        continue;
      }
      // Walks up from the generated class to ViewDataBinding, so fields declared in a base binding
      // class are checked too.
      for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
        for (Field field : type.getDeclaredFields()) {
          if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
              && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
            field.setAccessible(true);
            if (field.get(binding) == null) {
              faults.add(layout.getName() + ": " + type.getSimpleName() + "." + field.getName());
            }
          }
        }
      }
    }
    // The joined list is the failure message, so one failure names every layout and field found
    // wrong.
    assertEquals(String.join("\n", faults), 0, faults.size());
  }
}
