/*
 * Scores a module matrix by four separate penalty rules: long runs of equal cells, solid 2x2
 * blocks, 1:1:3:1:1 finder-like sequences with a light margin, and dark/light imbalance. Lower
 * totals mean a better mask. Every rule reads the ByteMatrix backing array directly. The finder
 * and balance rules count only the value 1 as dark, while the runs and blocks rules compare cells
 * for equality. calculatePenalty sums only the horizontal and vertical run scores, so callers
 * invoke the other three rules themselves. isMasked gives the mask bit for patterns 0 to 7 and
 * throws for any other pattern.
 */
package com.google.zxing.x.e;

/**
 * Calculates penalty scores for data mask patterns so that the quality of
 * the masks can be compared.
 */
final class MaskEvaluator {

  // Penalty weights
  static final int N1 = 3;
  private static final int N2 = 3;
  private static final int N3 = 40;
  private static final int N4 = 10;

  // Penalty for runs of same-coloured modules, horizontally and vertically
  static int calculatePenalty(ByteMatrix matrix) {
    return penaltyRuns(matrix, true) + penaltyRuns(matrix, false);
  }

  private static int penaltyRuns(ByteMatrix matrix, boolean horizontal) {
    // A horizontal scan treats each row as a line of width cells. A vertical scan treats each
    // column as a line of height cells, read as ary[col][row].
    final int rK = horizontal ? matrix.getHeight() : matrix.getWidth();
    final int cK = horizontal ? matrix.getWidth() : matrix.getHeight();
    final byte[][] ary = matrix.getArray();
    int penalty = 0;
    for (int row = 0; row < rK; row++) {
      int runs = 0;
      byte prevK = -1;
      byte currK;
      for (int col = 0; col < cK; col++) {
        if (horizontal) {
          currK = ary[row][col];
        } else {
          currK = ary[col][row];
        }
        if (currK == prevK) {
          runs++;
        } else {
          // A run of length n of at least 5 costs N1 + (n - 5). For example, a run of 7 costs 3 +
          // 2 = 5, and a run of 4 costs nothing.
          if (runs >= 5) {
            penalty += (runs - 5) + N1;
          }
          runs = 1;
          prevK = currK;
        }
      }
      // Scores a run that reaches the end of the line, because no differing cell follows to close
      // it.
      if (runs >= 5) {
        penalty += (runs - 5) + N1;
      }
    }
    return penalty;
  }

  static int penaltyTwoByTwo(ByteMatrix matrix) {
    int penalty = 0;
    final byte[][] ary = matrix.getArray();
    final int width = matrix.getWidth();
    final int height = matrix.getHeight();

    // The loops stop one short of the last row and column so that y+1 and x+1 stay in range.
    // Overlapping blocks each count, so a solid area 3 wide and 2 tall holds 2 blocks and scores
    // 6.
    for (int y = 0; y < (height-1); ++y) {
      final byte[] array = ary[y];
      for (int x = 0; x < (width-1); ++x) {
        final byte value1 = array[x];
        final byte value2 = array[x+1];
        if (value1 == value2) {
          final byte value3 = ary[y+1][x];
          final byte value4 = ary[y+1][x+1];
          if ((value1 == value3) && (value2 == value4)) {
            ++penalty;
          }
        }
      }
    }
    return N2 * penalty;
  }

  // Counts 1:1:3:1:1 finder-like patterns with four light modules on either side
  static int penaltyFinderPatterns(ByteMatrix matrix) {
    int finderPatternCount = 0;
    byte[][] ary = matrix.getArray();
    final int width = matrix.getWidth();
    final int height = matrix.getHeight();

    byte[] array= null;
    for (int rowOffset = 0; rowOffset < height; rowOffset++) {
      for (int columnOffset = 0; columnOffset < width; columnOffset++) {
        // Each offset is tried as the start of 1,0,1,1,1,0,1 along its row and down its column. A
        // hit also needs the four cells just before or just after the sequence to hold no 1, with
        // cells past the edge counting as clear. Each hit adds N3.
        array = ary[rowOffset];
        // Along the row
        if (((columnOffset + 6) < width) &&
          (array[columnOffset] == 1) &&
          (array[columnOffset+1] == 0) &&
          (array[columnOffset+2] == 1) &&
          (array[columnOffset+3] == 1) &&
          (array[columnOffset+4] == 1) &&
          (array[columnOffset+5] == 0) &&
          (array[columnOffset+6] == 1) &&
          (isRangeClear(array, columnOffset-4, columnOffset) ||
            isRangeClear(array, columnOffset+7, columnOffset+11))) {
          ++finderPatternCount;
        }
        // Along the column
        if (((rowOffset + 6) < height) &&
          (ary[rowOffset][columnOffset]==1) &&
          (ary[rowOffset+1][columnOffset]==0) &&
          (ary[rowOffset+2][columnOffset]==1) &&
          (ary[rowOffset+3][columnOffset]==1) &&
          (ary[rowOffset+4][columnOffset]==1) &&
          (ary[rowOffset+5][columnOffset]==0) &&
          (ary[rowOffset+6][columnOffset]==1)&&
          (isColumnRangeClear(ary, columnOffset, rowOffset-4, rowOffset) ||
            isColumnRangeClear(ary, columnOffset, rowOffset+7, rowOffset+11))) {
          ++finderPatternCount;
        }
      }
    }
    return finderPatternCount * N3;
  }

  static int penaltyBalance(ByteMatrix matrix) {
    final byte[][] ary = matrix.getArray();
    int black = 0;
    byte[] array = null;
    final int width = matrix.getWidth();
    final int height = matrix.getHeight();
    for (int row = 0; row < height; row++) {
      array = ary[row];
      for (int col = 0; col < width; col++) {
        if (array[col]==1) {
          black++;
        }
      }
    }

    int total = matrix.getHeight() * matrix.getWidth();
    // 2*black - total equals the dark count minus the light count. Multiplying by 10 and dividing
    // by total with integer division counts whole 5% steps away from an even split. Example: 441
    // cells with 260 dark gives 790 / 441 = 1, so the penalty is 10. A zero-size matrix makes
    // total zero, and the division throws ArithmeticException.
    int dark = (int) ((black << 1) - total);
    int star = Math.abs(dark) * 10 / total;
    return star * N4;
  }

  /**
   * Return the mask bit for "maskPattern" at "x" and "y".
   */
  @SuppressWarnings({ "checkstyle:MagicNumber", "checkstyle:ReturnCount" })
  static boolean isMasked(int maskPattern, int x, int y) {
    int intermediate;
    final int temp;
    // A cell is masked only where the chosen expression is zero. Example for pattern 5: x=2, y=3
    // gives temp 6 and 0 + 0, so the cell is masked, while x=1, y=2 gives 0 + 2, so it is not.
    switch (maskPattern) {
      case 0:
        intermediate = (y + x) & 0x1;
        break;
      case 1:
        intermediate = y & 0x1;
        break;
      case 2:
        intermediate = x % 3;
        break;
      case 3:
        intermediate = (y + x) % 3;
        break;
      case 4:
        intermediate = ((y / 2) + (x / 3)) & 0x1;
        break;
      case 5:
        temp = y * x;
        intermediate = ((temp & 0x1) + (temp % 3));
        break;
      case 6:
        temp = y * x;
        intermediate = (((temp & 0x1) + (temp % 3)) & 0x1);
        break;
      case 7:
        temp = y * x;
        intermediate = (((temp % 3) + ((y + x) & 0x1)) & 0x1);
        break;
      default:
        throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
    }
    return ((intermediate == 0) ? true : false);
  }

  /**
   * Clamps the half-open range [start, end) to the array and reports whether it holds any 1.
   * Positions off the edge count as light, and an empty or fully clipped range returns true.
   */
  private static boolean isRangeClear(final byte[] ary, int start, final int end) {
    start = Math.max(start, 0);
    final int endX = Math.min(end, ary.length);
    while (start < endX) {
      if (ary[start] == 1) {
        return false;
      }
      start++;
    }
    return true;
  }

  /**
   * Applies the same clamped half-open check to rows rowStart up to rowEnd - 1 of a single column.
   */
  private static boolean isColumnRangeClear(final byte[][] ary, final int column,
                                            int rowStart, final int rowEnd) {
    rowStart = Math.max(rowStart, 0);
    final int rowEndY = Math.min(rowEnd, ary.length);
    while (rowStart < rowEndY) {
      if (ary[rowStart][column] == 1) {
        return false;
      }
      rowStart++;
    }
    return true;
  }
}
