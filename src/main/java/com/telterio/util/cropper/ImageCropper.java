package com.telterio.util.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Crops a picked or captured image with the device's crop activity
 * ("com.android.camera.action.CROP"). The crop comes back to the fragment's onActivityResult under
 * request code 203, and getResult reads the cropped image's uri from it.
 */
public class ImageCropper {

    public static final int CROP_IMAGE_REQUEST_CODE = 203;

    private static Uri lastSource;

    private final Uri source;
    private int aspectX;
    private int aspectY;

    private ImageCropper(Uri source) {
        this.source = source;
    }

    public static ImageCropper of(Uri source) {
        return new ImageCropper(source);
    }

    public ImageCropper withAspectRatio(int x, int y) {
        this.aspectX = x;
        this.aspectY = y;
        return this;
    }

    public void start(Activity activity, Fragment fragment) {
        lastSource = source;
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", aspectX)
                .putExtra("aspectY", aspectY)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, CROP_IMAGE_REQUEST_CODE);
    }

    /**
     * The crop activity hands back the cropped image's uri as the result data; without one, the
     * image that was sent to be cropped is used.
     */
    public static Result getResult(Intent data) {
        Uri uri = data != null && data.getData() != null ? data.getData() : lastSource;
        return new Result(uri);
    }

    public static class Result {
        private final Uri uri;

        Result(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
