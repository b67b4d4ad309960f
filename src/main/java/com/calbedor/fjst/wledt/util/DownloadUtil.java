/*
 * Fetches a URL with Retrofit and streams the body to a file, reporting each stage to a
 * DownloadListener. Both a failed response and a network failure end in onFailure.
 */
package com.calbedor.fjst.wledt.util;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.calbedor.fjst.wledt.TheApplication;
import com.calbedor.fjst.wledt.download.ApiInterface;
import com.calbedor.fjst.wledt.download.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Downloads a file into the app's "download" folder under the last segment of its URL. Progress is
 * reported in whole percent, once per change; the file is written on a worker thread, so
 * onProgress, onFinish and a write failure arrive there.
 */
public class DownloadUtil {

    public void downloadFile(String url, DownloadListener listener) {
        // A new client is built for each call. resolve("/") keeps only scheme, host and port as
        // the base, which ends in the slash Retrofit requires. A malformed url throws here, before
        // onStart.
        ApiInterface api = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(url).resolve("/"))
                .build()
                .create(ApiInterface.class);
        listener.onStart();
        api.downloadFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    listener.onFailure();
                    return;
                }
                // The write runs on its own thread, because Retrofit's Android callbacks arrive on
                // the main thread.
                new Thread(() -> writeFile(body, new File(getFolder(), fileName(url)), listener)).start();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                listener.onFailure();
            }
        });
    }

    private static File getFolder() {
        File folder = new File(TheApplication.Companion.getContext().getFilesDir(), "download");
        folder.mkdirs();
        return folder;
    }

    private static String fileName(String url) {
        // For a path ending in /a/b.mp3 the name is b.mp3. A URL with no path segment falls back
        // to "download". Two URLs with the same last segment write the same file.
        String name = Uri.parse(url).getLastPathSegment();
        return name == null ? "download" : name;
    }

    private static void writeFile(ResponseBody body, File file, DownloadListener listener) {
        long total = body.contentLength();
        long written = 0;
        // Starting at -1 makes the first computed percent, even 0, differ and get reported.
        int percent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                // An unknown length (-1) gives no progress until the end.
                if (total > 0 && written * 100 / total != percent) {
                    // Example: total 20000. After 8192 bytes this gives 40, after 16384 it gives
                    // 81, after 20000 it gives 100. The product is a long, so large files do not
                    // overflow.
                    percent = (int) (written * 100 / total);
                    listener.onProgress(percent);
                }
            }
        } catch (IOException e) {
            file.delete();
            listener.onFailure();
            return;
        }
        listener.onFinish(file.getPath());
    }
}
