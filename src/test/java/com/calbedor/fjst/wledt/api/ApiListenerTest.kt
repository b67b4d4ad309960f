/*
 * Runs a local HTTP server with one route answering a JSON body and one answering 404, and sends a
 * synchronous request to each. Each response is handed straight to the listener's onResponse, and
 * the test records what the listener reports, in order.
 */
package com.calbedor.fjst.wledt.api

import com.calbedor.fjst.wledt.bean.UpdateBean
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The listener every call goes through: a 2xx body becomes the listener's bean, any other status a failure. */
@RunWith(RobolectricTestRunner::class)
class ApiListenerTest {
    @Test
    fun parsesBodyOrReportsStatus() {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/ok") { ex ->
            val b = "{\"versionName\":\"1.3.0\",\"current\":false}".toByteArray()
            ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.write(b); ex.close()
        }
        // A length of -1 sends the status with no body.
        s.createContext("/gone") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
        s.start()
        val seen = mutableListOf<String>()
        val listener = object : ApiListener<UpdateBean> {
            override fun onSuccessful(obj: UpdateBean) { seen.add(obj.versionName) }
            override fun onFailure(code: Int, msg: String) { seen.add("failed $code") }
        }
        val base = "http://127.0.0.1:${s.address.port}"
        val client = OkHttpClient()
        try {
            for (path in listOf("/ok", "/gone")) {
                val call = client.newCall(Request.Builder().url(base + path).build())
                // onResponse is called directly with execute()'s response, so both requests run
                // one after the other on the test thread.
                listener.onResponse(call, call.execute())
            }
        } finally { s.stop(0) }
        // Runs the tasks queued on the main looper before seen is checked.
        ShadowLooper.idleMainLooper()
        // The order must match the request order: the parsed versionName first, then the 404
        // failure.
        assertEquals(listOf("1.3.0", "failed 404"), seen)
    }
}
