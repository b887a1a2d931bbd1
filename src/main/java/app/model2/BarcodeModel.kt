/*
 * Gson-mapped record of a timestamp and a list of barcode strings, where only the barcode list has
 * a getter.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BarcodeModel(
    @Expose
    @SerializedName("timeStamp")
    private var timeStamp: String,

    @Expose
    @SerializedName("barCodeValues")
    private var barCodeValues: List<String>
) {
    fun getBarCodeValues(): List<String> {
        return barCodeValues;
    }
}
