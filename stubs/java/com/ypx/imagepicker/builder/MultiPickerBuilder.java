// Stand-in for YImagePicker (com.ypx.imagepicker.builder.MultiPickerBuilder), not served. Android's picker (ACTION_GET_CONTENT for the chosen mime
// types) does the picking from a headless fragment of the activity; the result is read back as
// file paths (content is copied into the app's cache), cut to the maximum count, and handed to
// the listener. The settings that shape the library's own screen are accepted as they are; three
// of them the project calls by obfuscated names whose readable names are not known (b(boolean),
// d(boolean), a(ImageItem)) and keep those names.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MultiPickerBuilder {

    private int maxCount = 9;
    private MimeType[] mimeTypes = MimeType.values();

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(MimeType... mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    /** A switch of the library's screen. */
    public MultiPickerBuilder b(boolean enabled) {
        return this;
    }

    /** Columns of the library's grid. */
    public MultiPickerBuilder setColumnCount(int columnCount) {
        return this;
    }

    /** A switch of the library's screen. */
    public MultiPickerBuilder d(boolean enabled) {
        return this;
    }

    /** An item the library's screen starts from. */
    public MultiPickerBuilder a(ImageItem item) {
        return this;
    }

    /** The listener gets the picked files unless the user backs out. */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        String[] types = new String[mimeTypes.length];
        for (int i = 0; i < mimeTypes.length; i++) {
            types[i] = mimeTypes[i].mimeType;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        PickFragment fragment = new PickFragment();
        fragment.listener = listener;
        fragment.maxCount = maxCount;
        activity.getFragmentManager().beginTransaction().add(fragment, PickFragment.class.getName()).commitNow();
        fragment.startActivityForResult(intent, PickFragment.REQUEST_CODE);
    }

    /** Receives the picker's result for the activity. */
    public static class PickFragment extends Fragment {
        static final int REQUEST_CODE = 0x7E1;
        OnImagePickCompleteListener listener;
        int maxCount;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || listener == null) {
                return;
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            ArrayList<ImageItem> items = new ArrayList<>();
            for (Uri uri : uris.subList(0, Math.min(maxCount, uris.size()))) {
                items.add(new ImageItem(toPath(uri)));
            }
            listener.onImagePickComplete(items);
        }

        private String toPath(Uri uri) {
            if ("file".equals(uri.getScheme())) {
                return uri.getPath();
            }
            File file = new File(getActivity().getCacheDir(), "picked_" + System.nanoTime());
            try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                return uri.toString();
            }
            return file.getPath();
        }
    }
}
