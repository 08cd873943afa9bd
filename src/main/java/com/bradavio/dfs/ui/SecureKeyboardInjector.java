/*
 * Hands a BaseActivity its secure keyboard, the keyboard cipher and a SecureKeyboardKey through
 * three direct field assignments. No method checks for null or depends on another, so the three
 * can be applied in any order.
 */
package com.bradavio.dfs.ui;

import com.bradavio.dfs.model.SecureKeyboardKey;
import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;


public final class SecureKeyboardInjector {

  public static void injectSecureKeyboard(BaseActivity instance, SecureKeyboard secureKeyboard) {
    instance.secureKeyboard = secureKeyboard;
  }

  public static void injectSecureKeyboardCipher(BaseActivity instance, KeyboardCipher keyboardCipher) {
    instance.keyboardCipher = keyboardCipher;
  }

  public static void injectSecureKeyboardKey(BaseActivity instance, SecureKeyboardKey secureKeyboardKey) {
    instance.secureKeyboardKey = secureKeyboardKey;
  }
}
