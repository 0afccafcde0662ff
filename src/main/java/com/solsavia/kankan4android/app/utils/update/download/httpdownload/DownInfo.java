package com.solsavia.kankan4android.app.utils.update.download.httpdownload;

/**
 * One download: the URL to fetch, the file it is saved to and its state.
 */
public class DownInfo {
    private final String url;
    private String savePath;
    private DownState state;

    public DownInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setState(DownState state) {
        this.state = state;
    }
}
