// Stand-in for BigImageViewPager (cc.shinichi.library.ImagePreview), not served: opens
// ImagePreviewActivity on a list of images at the chosen index. The project calls getInstance,
// setContext, setIndex, setImageInfoList and start by those names; the setters that only shape the
// viewer's looks (download and close buttons, save folder, zoom levels and timing) it calls by
// obfuscated names, kept here under those names, and they leave the plain viewer as it is.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    /** Opens the viewer on the images' full-size URLs. */
    public void start() {
        ArrayList<String> urls = new ArrayList<>();
        for (ImageInfo info : imageInfoList) {
            urls.add(info.getOriginUrl());
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putStringArrayListExtra(ImagePreviewActivity.EXTRA_URLS, urls)
                .putExtra(ImagePreviewActivity.EXTRA_INDEX, index);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // Looks only, under the project's names.

    /** setShowDownButton. */
    public ImagePreview a(boolean showDownButton) {
        return this;
    }

    /** setShowCloseButton. */
    public ImagePreview c(boolean showCloseButton) {
        return this;
    }

    /** setFolderName: where the download button would save. */
    public ImagePreview b(String folderName) {
        return this;
    }

    /** setScaleLevel. */
    public ImagePreview a(int min, int medium, int max) {
        return this;
    }

    /** setZoomTransitionDuration. */
    public ImagePreview d(int duration) {
        return this;
    }
}
