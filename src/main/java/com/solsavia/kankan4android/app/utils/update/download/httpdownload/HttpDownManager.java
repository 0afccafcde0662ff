/*
 * Builds an OkHttp client for each download, and its network interceptor wraps the response body
 * so every read reports the bytes received so far. It also builds a Retrofit HttpService rooted at
 * the URL's host. The request runs on an io thread, where the body is streamed into the save path.
 * Results and errors are delivered on the main thread, and progress is posted to the main looper.
 * The DownInfo's state changes along the way, and its save path must be set before startDown.
 */
package com.solsavia.kankan4android.app.utils.update.download.httpdownload;

import android.os.Handler;
import android.os.Looper;

import com.solsavia.kankan4android.app.utils.update.download.http.HttpService;
import com.solsavia.kankan4android.app.utils.update.download.httpdownload.downloadlistener.DownloadProgressListener;
import com.solsavia.kankan4android.app.utils.update.download.listener.HttpProgressOnNextListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Downloads a file (the new apk) through HttpService into the DownInfo's save path. Progress and
 * the result reach the listener on the main thread.
 */
public class HttpDownManager {

    /**
     * Created lazily under the class lock by getInstance, then shared.
     */
    private static HttpDownManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized HttpDownManager getInstance() {
        if (instance == null) {
            instance = new HttpDownManager();
        }
        return instance;
    }

    /**
     * The whole file is fetched again, replacing whatever is at the save path. The state goes to
     * DOWN, then FINISH or ERROR.
     */
    public void startDown(final DownInfo info, final HttpProgressOnNextListener<DownInfo> listener) {
        DownloadProgressListener progress = (read, count, done) -> {
            // Skips reports when the body has no known length (-1) or is empty; read is the
            // running total, not one chunk's size.
            if (count > 0) {
                mainHandler.post(() -> listener.updateProgress(read, count));
            }
        };
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    // As a network interceptor, it wraps the body as it arrives, so progress
                    // follows the bytes that writeFile actually consumes.
                    return response.newBuilder().body(new ProgressResponseBody(response.body(), progress)).build();
                })
                .build();
        HttpUrl url = HttpUrl.get(info.getUrl());
        // Retrofit needs a base URL, so the root of the download URL's scheme, host and port is
        // used, while the full URL goes to download.
        HttpService service = new Retrofit.Builder()
                .baseUrl(url.resolve("/"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpService.class);

        info.setState(DownState.DOWN);
        // The Range value starting at byte 0 asks for the whole file.
        service.download("bytes=0-", info.getUrl())
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    // Writing happens inside map, on the io thread, so the file is complete before
                    // the main thread sees the result.
                    writeFile(body, new File(info.getSavePath()));
                    return info;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downInfo -> {
                    downInfo.setState(DownState.FINISH);
                    listener.onNext(downInfo);
                }, e -> {
                    // Failures in the request and in writeFile both end here.
                    info.setState(DownState.ERROR);
                    listener.onError(e);
                }, listener::onComplete);
    }

    /**
     * FileOutputStream truncates an existing file, and both streams close even when a read or
     * write throws.
     */
    private static void writeFile(ResponseBody body, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * A response body that reports every read to the progress listener.
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final DownloadProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, DownloadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once so that the running total survives repeated source() calls.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long total;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // At the end of the stream, read is -1, so the total stays unchanged and
                        // done is true; e.g. a 1,000,000-byte body reports growing totals, then a
                        // last 1,000,000 with done set.
                        total += read != -1 ? read : 0;
                        listener.update(total, body.contentLength(), read == -1);
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
