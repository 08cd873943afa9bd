package com.google.zxing.x.e;

import java.util.Arrays;

/**
 * Helper class for implementations requiring a byte matrix.
 */
public final class ByteMatrix {

  private final byte[][] array;
  private final int width;
  private final int height;

  /**
   * Creates an empty rectangular matrix with the specified dimensions filled with 0.
   */
  public ByteMatrix(int width, int height) {
    // Rows come first, so a cell is stored at array[y][x]; every accessor keeps this order.
    this.array = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  /**
   * Clear byte array to the given value.
   */
  public void clear(byte value) {
    byte[][] array = this.array;
    for (byte[] aArray : array) {
      Arrays.fill(aArray, value);
    }
  }

  /**
   * Accessor to the matrix.
   */
  public byte get(int x, int y) {
    return this.array[y][x];
  }

  /**
   * Returns the backing rows themselves, so writes through the result change this matrix.
   */
  public byte[][] getArray() {
    return array;
  }

  public int getHeight() {
    return this.height;
  }

  public int getWidth() {
    return this.width;
  }

  public void set(int x, int y, boolean value) {
    this.array[y][x] = (byte)(value?1:0);
  }

  public void set(int x, int y, int value) {
    // The cast keeps only the low 8 bits, so for example 257 is stored as 1.
    this.array[y][x] = (byte) value;
  }

  /**
   * Return a string representation under text format.
   */
  @Override
  public String toString() {
    // This is only the initial capacity: two characters per cell plus a little extra.
    final int len = height*width*2 + 2;
    final StringBuilder result = new StringBuilder(len);
    for (int y = 0; y < this.height; ++y) {
      byte[] ary = array[y];
      for (int x = 0; x < this.width; ++x) {
        byte cell = ary[x];
        switch (cell) {
          case 0: result.append(" 0"); break;
          case 1: result.append(" 1"); break;
          // Any value other than 0 or 1 is shown as two spaces.
          default: result.append("  "); break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }

}
