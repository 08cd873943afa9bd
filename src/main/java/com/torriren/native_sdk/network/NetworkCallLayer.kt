/*
 * Runs one HTTP request through Retrofit and reports the result to the caller's
 * NetworkCallResponse, showing a progress indicator while the request runs. getNetworkCallType
 * shows the indicator and picks the request from callType ("get", "post" or "raw"). It then
 * enqueues the request, and each callback hides the indicator before calling success or fail. Only
 * HTTP 200 leads to success. The body goes into one LiveData held by this instance, so every
 * success from the same instance hands out that same object.
 */
package com.torriren.native_sdk.network

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.torriren.native_sdk.view.utils.ProgressBarHandler
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class NetworkCallLayer {
    private var progressBarHandler: ProgressBarHandler? = null
    private var networkCallResponse: NetworkCallResponse? = null
    /**
     * Created once per instance and reused. Each successful response replaces its value, so
     * observers see the latest body from any call made through this instance.
     */
    private var liveData = MutableLiveData<ResponseBody>()
    /**
     * callType must match one of the three branches exactly and in lower case. Any other value
     * sends no request and calls neither callback. The tag is returned unchanged on success, so
     * one callback can tell several requests apart.
     */
    fun getNetworkCallType(context: Context, initCall: AllNetworkCalls, callType: String, endPoint : String, loadInHashMap: HashMap<String, String>, tag: String, callback: NetworkCallResponse) {
        networkCallResponse = callback
        progressBarHandler = ProgressBarHandler(context)

        // Shown before the request is enqueued, so it stays visible for the whole round trip.
        // Every callback branch hides it before notifying the caller.
        progressBarHandler!!.show()

        when (callType) {

            "get" -> {

                val call: Call<ResponseBody> = initCall.getRequest(endPoint, loadInHashMap)!!
                call.enqueue(object : Callback<ResponseBody> {
                    // Runs for transport failures such as no connection or a timeout. The
                    // Throwable is only logged as a fixed line and not passed on, so the caller
                    // gets a fixed message.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        Log.e("TAG", "failed response")
                        progressBarHandler!!.hide()
                        callback.fail("Something went wrong! Please try again.")
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        // Only exactly 200 counts as success. Other 2xx codes such as 201 or 204
                        // go to fail, the same as error codes.
                        if(response.code() == 200) {
                            progressBarHandler!!.hide()
                            // Assigning value calls setValue, which LiveData requires on the main
                            // thread; Retrofit on Android delivers callbacks there by default.
                            liveData.value = response.body()
                            callback.success(liveData, tag)
                        }else{
                            progressBarHandler!!.hide()
                            callback.fail("Something went wrong! Please try again.")
                        }
                    }
                })
            }


            "post" -> {
                // Handled the same way as the get branch; only the Retrofit method that builds the
                // call differs.
                val call: Call<ResponseBody> = initCall.postRequest(endPoint, loadInHashMap)!!
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        Log.e("TAG", "failed response")
                        progressBarHandler!!.hide()
                        callback.fail("Something went wrong! Please try again.")
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.code() == 200) {
                            progressBarHandler!!.hide()
                            liveData.value = response.body()
                            callback.success(liveData, tag)
                        }
                        else{
                            progressBarHandler!!.hide()
                            callback.fail("Something went wrong! Please try again.")
                        }
                    }
                })
            }

            "raw" -> {
                val gson = Gson()
                // Gson serializes the map into a JSON object, e.g. {"id":"7"}, which is sent as
                // the whole body with a text/plain media type rather than as separate fields.
                val body: RequestBody = RequestBody.create(MediaType.parse("text/plain"), gson.toJson(loadInHashMap).toString())
                initCall.postRequestForRaw(endPoint, body)
                    .enqueue(object : Callback<ResponseBody> {
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            Log.e("TAG", "failed response")
                            progressBarHandler!!.hide()
                            callback.fail("Something went wrong! Please try again.")
                        }
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            if(response.code() == 200){
                                progressBarHandler!!.hide()
                                liveData.value = response.body()
                                callback.success(liveData, tag)
                            }else{
                                progressBarHandler!!.hide()
                                callback.fail("Something went wrong! Please try again.")
                            }
                        }
                    })
            }

        }
    }
}
