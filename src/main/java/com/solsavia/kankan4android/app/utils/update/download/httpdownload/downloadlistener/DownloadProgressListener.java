/*
 * Receives bytes read, total length and a done flag during transfer.
 */
package com.solsavia.kankan4android.app.utils.update.download.httpdownload.downloadlistener;

public interface DownloadProgressListener {
    void update(long read, long count, boolean done);

}
