// Stand-in for Firebase ML Vision's cloud text recognizer (firebase-ml-vision, not served). The cloud service cannot
// be had here, so this reads only the text a photo carries in a machine-readable form: each QR code on the image
// (ZXing) is one text block, its text's lines the block's lines, the blocks top to bottom. A photo of an ID card side
// carries its text lines so as one QR code (UTF-8). An image without a QR code fails, as an unreadable image does,
// and the caller reports a decode failure.
package com.google.firebase.ml.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FirebaseVisionTextRecognizer {
    public FirebaseVisionTextRecognizer(FirebaseVisionCloudTextRecognizerOptions options) {
    }

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        Bitmap bitmap = image.getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Result[] codes;
        try {
            codes = new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (ReaderException e) {
            return Tasks.forException(new IOException("No text found on the image", e));
        }
        Arrays.sort(codes, Comparator.comparingDouble(code -> code.getResultPoints()[0].getY()));
        List<FirebaseVisionText.TextBlock> blocks = new ArrayList<>();
        StringBuilder all = new StringBuilder();
        for (Result code : codes) {
            List<FirebaseVisionText.Line> lines = new ArrayList<>();
            for (String line : code.getText().split("\n")) {
                lines.add(new FirebaseVisionText.Line(line));
            }
            blocks.add(new FirebaseVisionText.TextBlock(code.getText(), lines));
            all.append(code.getText()).append('\n');
        }
        return Tasks.forResult(new FirebaseVisionText(all.toString(), blocks));
    }
}
