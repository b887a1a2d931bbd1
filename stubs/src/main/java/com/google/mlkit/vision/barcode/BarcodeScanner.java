/*
 * Stand-in for ML Kit's barcode scanner client (com.google.mlkit.vision.barcode.BarcodeScanner, from
 * play-services-mlkit-barcode-scanning and the bundled barcode-scanning model), whose decoder is
 * native code that cannot load on the JVM that Robolectric runs on. BarcodeScanning.getClient()
 * gives one that decodes with zxing. Only the members the app calls.
 */
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface BarcodeScanner {

    /** The barcodes found in the image; a task that has failed when the image can't be read. */
    @NonNull
    Task<List<Barcode>> process(@NonNull InputImage image);
}
