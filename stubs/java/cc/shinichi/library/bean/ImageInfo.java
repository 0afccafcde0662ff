// Stand-in for BigImageViewPager (cc.shinichi.library.bean.ImageInfo), not served: one image of a
// preview, by its full-size URL, which the project sets through setOriginUrl.
package cc.shinichi.library.bean;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    private String originUrl;

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    /** The plain viewer shows only the full-size image, so no thumbnail is kept. */
    public void setThumbnailUrl(String thumbnailUrl) {
    }
}
