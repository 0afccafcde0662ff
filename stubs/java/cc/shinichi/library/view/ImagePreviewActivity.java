// Stand-in for BigImageViewPager (cc.shinichi.library.view.ImagePreviewActivity), not served: a
// full-screen pager of the images ImagePreview was given, opened at its index; tapping an image
// closes it. Needs an <activity> entry in the app's manifest.
package cc.shinichi.library.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePreviewActivity extends Activity {

    public static final String EXTRA_URLS = "cc.shinichi.library.urls";
    public static final String EXTRA_INDEX = "cc.shinichi.library.index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(0xFF000000);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A plain ImageView with no pinch zoom, unlike the library's viewer, which zooms
                // into large images.
                ImageView view = new ImageView(container.getContext());
                Glide.with(view).load(urls.get(position)).into(view);
                view.setOnClickListener(v -> finish());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(pager);
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0));
    }
}
