/*
 * Stores one named map location as a Room row, with its coordinates held as nullable Double
 * values.
 */
package app.address;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class MapPlace {

    @PrimaryKey
    @ColumnInfo
    private long entryId;

    public Double getLatitude() {
        return latitude;
    }

    public long getEntryId() {
        return entryId;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getAddress() {
        return address;
    }

    public String getTitle() {
        return title;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    @ColumnInfo
    private String placeName;

    @ColumnInfo
    private String title;

    @ColumnInfo
    private String address;

    @ColumnInfo
    private String city;

    @ColumnInfo
    private Double latitude;

    @ColumnInfo
    private Double longitude;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Room can build rows through this constructor because its parameter names match field names.
     * entryId and title are not parameters, so Room fills them through their setters.
     */
    public MapPlace(String placeName, String address, String city, Double latitude, Double longitude) {
        this.placeName = placeName;
        this.address = address;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
