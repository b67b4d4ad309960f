/*
 * Turns OkHttp's Callback into two main-thread callbacks. onSuccessful receives the body converted
 * to T. onFailure receives the HTTP status code, -200 for a transport error or -201 when the
 * response cannot be handled. ApiClient passes implementations of this interface to enqueue.
 */
package com.calbedor.fjst.wledt.api

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

interface ApiListener<T> : Callback {

    fun onSuccessful(obj: T)
    fun onFailure(code: Int, msg: String)

    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post {
            // Transport errors and cancellations use code -200 with the exception message, or a
            // fixed fallback text when it is null.
            onFailure(-200, e.message ?: "请求失败")
        }
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // T is read from the implementing class's first declared interface, so this works only
            // when that interface is ApiListener with a concrete type argument. Otherwise the cast
            // or lookup throws and the caller gets -201.
            val type = javaClass.genericInterfaces[0] as ParameterizedType
            var tClass: Type? = type.actualTypeArguments[0]

            // The body can be read only once; a missing body becomes an empty string.
            val data = response.body?.string() ?: ""
            val code = response.code
            val msg = response.message

            //返回参数是String类型
            if (response.isSuccessful && tClass == String::class.java) {
                // When T is String the raw body is delivered unparsed.
                Handler(Looper.getMainLooper()).post { onSuccessful(data as T) }
                return
            }

            //返回参数为Json类型
            if (response.isSuccessful) {
                var obj: T? = null
                try {
                    obj = JSON.parseObject(data, tClass)
                } catch (e: Exception) {
                    // If Gson also fails, its exception escapes to the outer catch and produces
                    // -201.
                    obj = Gson().fromJson(data, tClass)
                }
                Handler(Looper.getMainLooper()).post { onSuccessful(obj as T) }
            } else {
                // Non-2xx responses pass the status code and reason phrase; the body is dropped.
                Handler(Looper.getMainLooper()).post { onFailure(code, msg) }
            }

        } catch (e: Exception) {
            Log.e("Exception", "" + e.message)
            // Only failures before posting land here; exceptions thrown inside onSuccessful run
            // later on the main thread and are not caught.
            Handler(Looper.getMainLooper()).post { onFailure(-201, "解析失败") }

        }
    }

}
