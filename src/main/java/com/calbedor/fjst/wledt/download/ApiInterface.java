/*
 * Retrofit call that fetches a file from a URL given per call; @Streaming leaves the body
 * unbuffered so it can be read as a stream.
 */
package com.calbedor.fjst.wledt.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiInterface {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

}
