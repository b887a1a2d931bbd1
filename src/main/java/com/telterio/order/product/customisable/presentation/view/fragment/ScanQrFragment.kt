/*
 * The fragment asks for the camera permission if needed, then binds a back-camera preview and an
 * image analysis to the view's lifecycle. The analysis is given a BarcodeAnalyzer that holds this
 * fragment as its ScanningResultListener. onScanResult passes each result to readTable, which
 * tries the text first as a JSON object and then as a link's query. A match ends the activity with
 * RESULT_OK and the store and table as extras. The handled flag lets only the first usable code
 * act; text that is neither a table code nor an http(s) link leaves it unset, so scanning
 * continues.
 */
package com.telterio.order.product.customisable.presentation.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.barcode.BarcodeAnalyzer
import app.core.OrderApp
import app.delivery.BaseFragment
import app.viewmodel.factory.ViewModelFactory
import com.telterio.main.R
import com.telterio.order.core.util.qr_code_scanner.ScanningResultListener
import org.json.JSONObject
import javax.inject.Inject

/**
 * Scans the QR code on a dine-in table (`DINE_QR_SCAN`, which the home's scan
 * starts for a result). The code names the store and the table ({"storeOid", "tableNo"}, as JSON
 * or as the query of a link); they go back to the home, which asks the customer to confirm them
 * (OrderTypeCallback). Any other link is opened as a link (quick links go to QuickLinkReadActivity).
 */
class ScanQrFragment : BaseFragment(), ScanningResultListener {

    // View model factory, set by ScanQrFragmentInjector
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var previewView: PreviewView? = null
    private var hintText: TextView? = null
    /**
     * This is set once a code is acted on, and every later result returns at once. A single code
     * therefore cannot finish the activity or open its link twice.
     */
    private var handled = false

    /**
     * The launcher is registered as a field initializer, so it exists before the fragment starts,
     * which registerForActivityResult requires. If the user refuses, no camera starts and the hint
     * shows the camera_source text instead.
     */
    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startCamera() else hintText?.setText(R.string.camera_source)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        OrderApp.instance.appComponent.injectScanQrFragment(this)
        val root = inflater.inflate(R.layout.fragment_scan_qr, container, false)
        previewView = root.findViewById(R.id.scan_preview_layout)
        hintText = root.findViewById(R.id.scan_hint_text)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the permission is already granted, the camera starts at once; otherwise the
        // launcher's callback starts it after the user grants it.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startCamera() {
        val context = requireContext()
        val providerFuture = ProcessCameraProvider.getInstance(context)
        // The provider arrives asynchronously. The listener runs on the main executor and returns
        // early if the fragment is no longer added by then.
        providerFuture.addListener({
            if (!isAdded) return@addListener
            val provider = providerFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView!!.surfaceProvider)
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            analysis.setAnalyzer(ContextCompat.getMainExecutor(context), BarcodeAnalyzer(this))
            // Use cases bound earlier are released before this view's preview and analysis are
            // bound.
            provider.unbindAll()
            provider.bindToLifecycle(
                viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis
            )
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * A table code is checked before a link, so a link whose query names both a store and a table
     * is returned as a table, not opened.
     */
    override fun onScanResult(result: String) {
        if (handled || !isAdded) return
        val table = readTable(result)
        if (table != null) {
            handled = true
            // For example, {"storeOid":"12","tableNo":"4"} gives store_id "12" and TABLE_NUMBER
            // "4" in the result intent.
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().putExtra("store_id", table.first).putExtra("TABLE_NUMBER", table.second)
            )
            requireActivity().finish()
            return
        }
        val uri = Uri.parse(result)
        // Only http and https links open, and setPackage limits the intent to activities of this
        // app. Any other scheme leaves handled false, so later frames are still read.
        if (uri.scheme == "http" || uri.scheme == "https") {
            handled = true
            startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(requireContext().packageName))
        }
    }

    /** The store and table a code names, or null when it names none. */
    private fun readTable(code: String): Pair<String, String>? {
        // A JSON object counts only when it has both keys. Values of any JSON type become text, so
        // {"storeOid":12,"tableNo":4} gives ("12", "4"). Text that is not a JSON object throws,
        // and the exception is swallowed so the link check runs next.
        try {
            val json = JSONObject(code)
            if (json.has("storeOid") && json.has("tableNo")) {
                return Pair(json.get("storeOid").toString(), json.get("tableNo").toString())
            }
        } catch (e: Exception) {
        }
        val uri = Uri.parse(code)
        // Only hierarchical URIs have a query to read. For example, a link whose query is
        // storeOid=12&tableNo=4 gives ("12", "4"), while a missing or empty parameter gives null.
        if (uri.isHierarchical) {
            val store = uri.getQueryParameter("storeOid")
            val table = uri.getQueryParameter("tableNo")
            if (!store.isNullOrEmpty() && !table.isNullOrEmpty()) return Pair(store, table)
        }
        return null
    }
}
