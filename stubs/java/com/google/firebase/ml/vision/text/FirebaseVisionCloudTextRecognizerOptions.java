// Stand-in for Firebase ML Vision's cloud recognizer options (firebase-ml-vision, not served): the hints the app
// sets; the stand-in recognizer, which reads the text a photo carries, needs neither.
package com.google.firebase.ml.vision.text;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionCloudTextRecognizerOptions {
    public static final int SPARSE_MODEL = 1;
    public static final int DENSE_MODEL = 2;

    private final List<String> languageHints;
    private final int modelType;

    private FirebaseVisionCloudTextRecognizerOptions(List<String> languageHints, int modelType) {
        this.languageHints = languageHints;
        this.modelType = modelType;
    }

    public static class Builder {
        private List<String> languageHints = new ArrayList<>();
        private int modelType = SPARSE_MODEL;

        public Builder setLanguageHints(List<String> hints) {
            this.languageHints = new ArrayList<>(hints);
            return this;
        }

        public Builder setModelType(int modelType) {
            this.modelType = modelType;
            return this;
        }

        public FirebaseVisionCloudTextRecognizerOptions build() {
            return new FirebaseVisionCloudTextRecognizerOptions(languageHints, modelType);
        }
    }
}
