// Stand-in for the in-house ID-card image helper (com.bradavio.id.card, not in the sources), written from its
// callers: decode a bitmap scaled down to a bound, and store bitmaps as JPEG files.
package com.bradavio.id.card;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CardImageUtils {
    private static final int RESIZED_QUALITY = 80;

    private CardImageUtils() {
    }

    /** Decodes the file, sampled down so that it is not much larger than maxWidth x maxHeight. */
    public static Bitmap decodeBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes the bitmap as JPEG of the given quality into the file; false when it cannot be written. */
    public static boolean storageBitmap(Bitmap bitmap, int quality, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Overwrites the file at path with the (already resized) bitmap. */
    public static boolean storeResizedImage(String path, Bitmap bitmap) {
        return storageBitmap(bitmap, RESIZED_QUALITY, new File(path));
    }
}
