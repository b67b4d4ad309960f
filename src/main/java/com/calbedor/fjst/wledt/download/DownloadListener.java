/*
 * Callbacks for a download: start, progress length, finished local path, failure.
 */
package com.calbedor.fjst.wledt.download;

public interface DownloadListener {
    void onStart();
    void onProgress(int currentLength);
    void onFinish(String localPath);
    void onFailure();
}
