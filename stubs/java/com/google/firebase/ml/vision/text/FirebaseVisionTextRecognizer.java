// Stand-in for Firebase ML Vision's cloud text recognizer (firebase-ml-vision, not served). The cloud service
// cannot be reached: every recognition ends in failure, which the caller reports as a decode failure.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.IOException;

public class FirebaseVisionTextRecognizer {
    private final FirebaseVisionCloudTextRecognizerOptions options;

    public FirebaseVisionTextRecognizer(FirebaseVisionCloudTextRecognizerOptions options) {
        this.options = options;
    }

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        return Tasks.forException(new IOException("Cloud text recognition not available"));
    }
}
