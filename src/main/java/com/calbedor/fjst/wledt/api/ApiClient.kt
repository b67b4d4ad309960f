/*
 * A single shared OkHttp client sends asynchronous GET, POST, PUT, DELETE and multipart requests.
 * Every request carries an "Authorization" header read from LoginInfo.token when the request is
 * built, and a "siteId" header. POST, PUT and DELETE send an ApiBaseBean subclass serialized by
 * fastjson as a JSON body. Each call is enqueued with the caller's ApiListener, which parses the
 * response and reports back on the main thread. The returned Call lets the caller cancel the
 * request.
 */
package com.calbedor.fjst.wledt.api

import android.util.Log
import com.alibaba.fastjson.JSON
import com.calbedor.fjst.wledt.info.LoginInfo
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor

object ApiClient {

    /**
     * Sent as the "siteId" header by all five request methods below.
     */
    const val SITE_ID = "480"

    //mLoggingInterceptor
    private val mLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
        // At BASIC level OkHttp logs only request and response lines, with no headers or bodies,
        // to Logcat under the tag "ApiService".
        Log.d("ApiService", it)
    }).setLevel(HttpLoggingInterceptor.Level.BASIC)

    //mClient
    private val mClient = OkHttpClient.Builder()
        .addInterceptor(mLoggingInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    //get
    fun <T> get(url: String, apiListener: ApiListener<T>): Call {
        // The token is captured here, so a token refreshed after this point only affects later
        // requests.
        val request = Request.Builder()
            .url(url)
            .header("Authorization", LoginInfo.token)
            .header("siteId", SITE_ID)
            .get()
            .build()

        val call = mClient.newCall(request)
        // OkHttp runs the call on its dispatcher thread; a cancelled Call reaches ApiListener as
        // an IOException, which surfaces as onFailure(-200, ...).
        call.enqueue(apiListener)
        return call
    }

    //post
    fun <T> post(url: String, beanApi: ApiBaseBean, apiListener: ApiListener<T>): Call {

        // fastjson serializes the runtime subclass, so only the subclass's fields appear;
        // ApiBaseBean itself declares none.
        val request = Request.Builder()
            .url(url)
            .addHeader("Authorization", LoginInfo.token)
            .addHeader("siteId", SITE_ID)
            .post(
                JSON.toJSONString(beanApi)
                    .toRequestBody("application/json".toMediaType())
            )
            .build()

        val call = mClient.newCall(request)
        call.enqueue(apiListener)
        return call
    }

    //put
    fun <T> put(url: String, beanApi: ApiBaseBean, apiListener: ApiListener<T>): Call {
        // Identical to post except for the PUT method.
        val request = Request.Builder()
            .url(url)
            .addHeader("Authorization", LoginInfo.token)
            .addHeader("siteId", SITE_ID)
            .put(
                JSON.toJSONString(beanApi)
                    .toRequestBody("application/json".toMediaType())
            )
            .build()

        val call = mClient.newCall(request)
        call.enqueue(apiListener)
        return call
    }

    //上传文件
    fun <T> postFile(
        url: String,
        paths: List<String>,
        params: Map<String, String>,
        isSingle: Boolean,
        apiListener: ApiListener<T>
    ): Call {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        paths.forEachIndexed { i, path ->
            val file = File(path)
            val fileName = file.name
            var mimeType = "*/*"
            if (isSingle) {
                val extension = try {
                    fileName.substring(fileName.lastIndexOf(".") + 1)
                } catch (e: Exception) {
                    "*"
                }
                mimeType = getMime(extension)
            }
            val fileType = mimeType.toMediaType()
            // The file is read only when the body is written, so an unreadable path fails later
            // through the listener's onFailure rather than here.
            val fileBody = file.asRequestBody(fileType)
            // Parts are named by list position: the first path is "file0", the second "file1", and
            // so on.
            builder.addFormDataPart("file$i", fileName, fileBody)
        }
        // Text fields are appended after all file parts.
        params.forEach {
            builder.addFormDataPart(it.key, it.value)
        }

        val body = builder.build()
        val request = Request.Builder()
            .url(url)
            .post(body)
            .header("Content-Type", "multipart/form-data")
            .header("Authorization", LoginInfo.token)
            .header("siteId", SITE_ID)
            .build()

        val call = mClient.newCall(request)
        call.enqueue(apiListener)
        return call
    }

    //delete
    fun <T> delete(url: String, beanApi: ApiBaseBean, apiListener: ApiListener<T>): Call {
        // DELETE carries a JSON body just like post.
        val request = Request.Builder()
            .url(url)
            .addHeader("Authorization", LoginInfo.token)
            .addHeader("siteId", SITE_ID)
            .delete(
                JSON.toJSONString(beanApi)
                    .toRequestBody("application/json".toMediaType())
            )
            .build()

        val call = mClient.newCall(request)
        call.enqueue(apiListener)
        return call
    }

    /**
     * 根据文件后缀名获得对应的MIME类型。
     *
     * @param type
     */
    private fun getMime(type: String): String {
        // Unlisted extensions, including upper-case ones, keep this default, so the result is
        // never empty.
        var mime = "*/*"
        when (type) {

            "mp3" -> {
                mime = "audio/mpeg"
            }
            "aac", "wav" -> {
                // Built from the extension itself, e.g. "wav" becomes "audio/wav".
                mime = "audio/" + type
            }
            "mid" -> {
                mime = "audio/midi"
            }
            "midi" -> {
                mime = "audio/x-midi"
            }
            "oga" -> {
                mime = "audio/ogg"
            }

            "jpg" -> {
                mime = "image/jpeg"
            }
            "jpeg", "png", "gif", "tiff", "bmp", "webp" -> {
                mime = "image/" + type
            }

            "svg" -> {
                mime = "image/svg+xml"
            }
            "tif" -> {
                // "tif" and "tiff" both resolve to "image/tiff".
                mime = "image/tiff"
            }
            "ico" -> {
                mime = "image/vnd.microsoft.icon"
            }

            "mpeg", "webm" -> {
                mime = "video/" + type
            }
            "avi" -> {
                mime = "video/x-msvideo"
            }
            "ogv" -> {
                mime = "video/ogg"
            }
            // 十几种，不同加 .百度搜。
            else -> {
            }
        }
        return mime
    }

}
