/*
 * Stand-in for ML Kit's barcode scanning entry point (com.google.mlkit.vision.barcode.BarcodeScanning,
 * from play-services-mlkit-barcode-scanning and the bundled barcode-scanning model), whose decoder is
 * native code that cannot load on the JVM that Robolectric runs on. The scanner it gives hands the
 * image's luma (the Y plane of a YUV_420_888 media image, as a camera frame brings it) on to zxing,
 * which finds and decodes the codes, and answers each as ML Kit's Barcode with its raw value and
 * format, through a finished Task. Only the members the app calls.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return image -> {
            Image media = image.getMediaImage();
            if (media == null || media.getFormat() != ImageFormat.YUV_420_888) {
                return Tasks.forException(new IllegalArgumentException("Only YUV_420_888 media images are read here"));
            }
            Image.Plane luma = media.getPlanes()[0];
            ByteBuffer buffer = luma.getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bytes, luma.getRowStride(),
                    bytes.length / luma.getRowStride(), 0, 0, media.getWidth(), media.getHeight(), false);
            try {
                Result found = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
                return Tasks.forResult(Collections.singletonList(new Barcode(new Decoded(found))));
            } catch (NotFoundException e) {
                return Tasks.forResult(Collections.<Barcode>emptyList());
            }
        };
    }

    /** One code zxing decoded, as ML Kit's Barcode reads it. */
    private static final class Decoded implements BarcodeSource {
        private final Result result;

        Decoded(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            return result.getBarcodeFormat() == BarcodeFormat.QR_CODE ? Barcode.FORMAT_QR_CODE : Barcode.FORMAT_UNKNOWN;
        }

        @Override
        public int getValueType() {
            return Barcode.TYPE_UNKNOWN;
        }

        @Override
        public Rect getBoundingBox() {
            return null;
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return null;
        }

        @Override
        public Barcode.WiFi getWifi() {
            return null;
        }

        @Override
        public String getDisplayValue() {
            return result.getText();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        @Override
        public Point[] getCornerPoints() {
            return null;
        }
    }
}
