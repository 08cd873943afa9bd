// Stand-in for the in-house secure keyboard library (com.bradavio.secure.keyboard, not in the sources),
// written from its callers (ui.BaseActivity and the keyboard modules). It draws no keyboard of its own: a
// secure field takes digits from the system keyboard, hides them (password input), is capped at its length,
// and its window is kept out of screenshots when the config asks for it.
package com.bradavio.secure.keyboard;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.LinkedHashSet;
import java.util.Set;

public class SecureKeyboard {
    private final Activity activity;
    private final SecureKeyboardConfig config;
    private final int themeResId;
    private final Set<EditText> secureFields = new LinkedHashSet<>();
    private EditText shownFor;

    public SecureKeyboard(Activity activity, SecureKeyboardConfig config, int themeResId) {
        this.activity = activity;
        this.config = config;
        this.themeResId = themeResId;
    }

    /** Takes over a field: digits only, hidden, at most maxLength characters. */
    public void register(EditText field, int maxLength) {
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        field.setLongClickable(false);
        field.setTextIsSelectable(false);
        secureFields.add(field);
        if (config.isWindowSecurityEnabled()) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void unregister(EditText field) {
        secureFields.remove(field);
        if (shownFor == field) {
            hide();
        }
    }

    public boolean isRegistered(EditText field) {
        return secureFields.contains(field);
    }

    public void show(EditText field) {
        shownFor = field;
        field.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hide() {
        if (shownFor != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(shownFor.getWindowToken(), 0);
            }
        }
        shownFor = null;
    }

    public boolean isShowing() {
        return shownFor != null;
    }

    /** The digits typed into a registered field. */
    public String getInput(EditText field) {
        return field.getText() == null ? "" : field.getText().toString();
    }

    public void clear(EditText field) {
        field.setText("");
    }
}
