/*
 * Runs cloud text recognition on a card bitmap and hands the recognized text to IdCardParser,
 * reporting the result through the IdCardCallback given at construction. processIdCard wraps the
 * bitmap and starts an asynchronous recognition task; its success listener parses the text and its
 * failure listener reports a failure for the same side code. The recognizer and the parser are
 * created once per service instance and reused for every call. When both sides are scanned in one
 * image, the single parsed result is split into a front result and a back result.
 */
package com.bradavio.dfs.ui.idcard

import android.graphics.Bitmap
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionCloudTextRecognizerOptions
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.bradavio.dfs.ui.id.card.decoder.IdCardDecoderActivity

private const val TAG = "IdCardMlKitService"
private const val CLOUD_TEXT_MODEL_TYPE = 2

class IdCardMlKitService(
    private val idCardCallback: IdCardCallback

) : IdCardProcessor {

    /**
     * Built once, with English and Bengali language hints, so each processImage call reuses the
     * same configured cloud recognizer.
     */
    private val detector = with(FirebaseVision.getInstance()) {
        val langCode = listOf("en", "bn")
        val option = FirebaseVisionCloudTextRecognizerOptions.Builder().run {
            setLanguageHints(langCode)
            setModelType(CLOUD_TEXT_MODEL_TYPE)
            build()
        }
        getCloudTextRecognizer(option)
    }

    private val parser = IdCardParser()

    override fun processIdCard(bitmap: Bitmap, sideCode: Int) {
        val image: FirebaseVisionImage = FirebaseVisionImage.fromBitmap(bitmap)
        startRecognition(image, sideCode)
    }

    private fun startRecognition(image: FirebaseVisionImage, sideCode: Int) {
        // The side label is only logged; control below still branches on the numeric sideCode.
        val side =
            when (sideCode) {
                IdCardDecoderActivity.SIDE_FRONT -> "Front"
                IdCardDecoderActivity.SIDE_BACK -> "Back"
                else -> "Both"
            }
        Log.d("Process ID Card", side)

        // Recognition is asynchronous: processIdCard returns at once, and exactly one of these
        // listeners later reports to the callback.
        detectInImage(image)
            .addOnSuccessListener { results -> onSuccess(sideCode, results) }
            .addOnFailureListener { e -> onFailure(sideCode, e) }
    }

    fun detectInImage(image: FirebaseVisionImage): Task<FirebaseVisionText> = detector.processImage(image)

    fun onSuccess(sideCode: Int, results: FirebaseVisionText) {
        val idCard = parser.extractIdCard(results)
        // A both-sides scan produces one parsed card, so it is split in two: the front result
        // carries every field except the address, and the back result carries only the address.
        // Both are reported, front first and then back, each with its own side code.
        if (sideCode == IdCardDecoderActivity.SIDE_BOTH) {
            val data = IdCardData(
                IdCardType.NID, idCard.idNo, idCard.name, idCard.nameBangla, idCard.fathersNameBangla, idCard.mothersNameBangla, idCard.birthDate, null
            )
            val backSide = IdCardData(IdCardType.NID, null, null, null, null, null, null, idCard.address)

            idCardCallback.onDecodeSuccess(data, IdCardDecoderActivity.SIDE_FRONT)
            idCardCallback.onDecodeSuccess(backSide, IdCardDecoderActivity.SIDE_BACK)
        } else {
            idCardCallback.onDecodeSuccess(idCard, sideCode)
        }

        Log.d(TAG, "Total Text :" + results.text)
        Log.d(TAG, "Extracted Id Card Text :" + idCard.formatIdCard())
    }

    fun onFailure(sideCode: Int, e: java.lang.Exception) {
        Log.w(TAG, "Cloud Text detection failed.$e")
        // The exception is only logged; the callback gets null message and error code, so a
        // receiver cannot tell failure causes apart.
        idCardCallback.onDecodeFailure(sideCode = sideCode, errorCode = null, message = null)
    }

}
