// Stand-in for nguyenhoanglam ImagePicker 1.x ImagePickerActivity: lets the system pick one image
// and returns it as a local file path in the "selectedImages" extra.
package com.nguyenhoanglam.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImagePickerActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        String path = null;
        if (resultCode == RESULT_OK && uri != null) {
            try {
                // Unlike the library, whose own gallery returns media store file paths, a content
                // Uri is copied into the app cache, so the path names a temporary copy.
                path = "file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<Image> images = new ArrayList<>();
            // At most one image is returned, whatever the builder asked.
            images.add(new Image(path));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImages", images));
        }
        finish();
    }

    /** Copies the image behind a content (or other non-file) Uri to a new file in the cache directory and returns its path. */
    private String copyToCache(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            return null;
        }
        try {
            File file = File.createTempFile("picked", ".img", getCacheDir());
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
            return file.getPath();
        } finally {
            in.close();
        }
    }
}
