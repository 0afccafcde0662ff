package com.solsavia.kankan4android.mvp.model.entity;

/**
 * Reply of the avatar upload: the stored file's path.
 */
public class HeardBean {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
