/*
 * Mirrors a geocoding JSON reply so Gson can map it onto nested model types: a top-level results
 * list, a plus_code object and a status string. Callers read it downward from getResults(): each
 * Result2 gives a formatted address, its address components, and a Geometry2 whose LatLng2 holds
 * the coordinates. Most nested types have no getters, so their values are only filled by
 * reflection and are never read through this class. AddressComponent sits directly on the outer
 * class, while every other nested type lives inside Bounds.
 */
package com.telterio.core.utils.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationListModel {

    /**
     * This stays null when the JSON has no results key, so getResults can return null as well as
     * an empty list.
     */
    @SerializedName("results")
    @Expose
    private List<Bounds.Result2> results = null;

    @SerializedName("plus_code")
    @Expose
    private Bounds.PlusCode plusCode;

    @SerializedName("status")
    @Expose
    private String status;

    public List<Bounds.Result2> getResults() {
        return results;
    }

    /**
     * Bounds serves both as a box with northeast and southwest corners and as the container that
     * groups the other nested model types.
     */
    public class Bounds {

        @SerializedName("northeast")
        @Expose
        private Northeast northeast;
        @SerializedName("southwest")
        @Expose
        private Southwest southwest;

        public class Geometry2 {

            @SerializedName("location")
            @Expose
            private LatLng2 location;

            @SerializedName("location_type")
            @Expose
            private String locationType;

            @SerializedName("viewport")
            @Expose
            private Viewport viewport;

            /**
             * A Geometry2 holds another Bounds, so the same box type is reused inside each
             * result's geometry.
             */
            @SerializedName("bounds")
            @Expose
            private Bounds bounds;

            public LatLng2 getLocation() {
                return location;
            }

        }

        public class LatLng2 {

            /**
             * These are boxed Doubles, so a missing lat or lng stays null, and unboxing it into a
             * double then throws NullPointerException.
             */
            @SerializedName("lat")
            @Expose
            private Double lat;
            @SerializedName("lng")
            @Expose
            private Double lng;

            public Double getLat() {
                return lat;
            }

            public Double getLng() {
                return lng;
            }

        }

        /**
         * Represents one entry of the results list. Its address, components and geometry are
         * readable; types, placeId and plusCode have no getters.
         */
        public class Result2 {

            @SerializedName("address_components")
            @Expose
            private List<AddressComponent> addressComponents;

            @SerializedName("formatted_address")
            @Expose
            private String formattedAddress;
            @SerializedName("geometry")
            @Expose
            private Geometry2 geometry;

            @SerializedName("types")
            @Expose
            private List<String> types;
            @SerializedName("place_id")
            @Expose
            private String placeId;
            @SerializedName("plus_code")
            @Expose
            private ResultPlusCode plusCode;

            public List<AddressComponent> getAddressComponents() {
                return addressComponents;
            }

            public String getFormattedAddress() {
                return formattedAddress;
            }

            public Geometry2 getGeometry() {
                return geometry;
            }

        }

        public class Northeast {

            @SerializedName("lat")
            @Expose
            private Double lat;
            @SerializedName("lng")
            @Expose
            private Double lng;

        }

        public class Southwest {

            @SerializedName("lat")
            @Expose
            private Double lat;
            @SerializedName("lng")
            @Expose
            private Double lng;

        }

        /**
         * PlusCode and ResultPlusCode read the same two keys but are separate types: one for the
         * top-level plus_code and one for each result.
         */
        public class PlusCode {

            @SerializedName("compound_code")
            @Expose
            private String compoundCode;
            @SerializedName("global_code")
            @Expose
            private String globalCode;

        }

        public class ResultPlusCode {

            @SerializedName("compound_code")
            @Expose
            private String compoundCode;
            @SerializedName("global_code")
            @Expose
            private String globalCode;

        }

        /**
         * Viewport uses Coordinates and ViewportSouthwest for its corners, not the Northeast and
         * Southwest types that Bounds uses, even though all four carry lat and lng.
         */
        public class Viewport {

            @SerializedName("northeast")
            @Expose
            private Coordinates northeast;
            @SerializedName("southwest")
            @Expose
            private ViewportSouthwest southwest;

        }

        public class Coordinates {

            @SerializedName("lat")
            @Expose
            private Double lat;
            @SerializedName("lng")
            @Expose
            private Double lng;

        }

        public class ViewportSouthwest {

            @SerializedName("lat")
            @Expose
            private Double lat;
            @SerializedName("lng")
            @Expose
            private Double lng;

        }

    }

    /**
     * This type is declared on the outer class, not inside Bounds, but Result2 refers to it for
     * its address_components list.
     */
    public class AddressComponent {

        @SerializedName("long_name")
        @Expose
        private String longName;
        @SerializedName("short_name")
        @Expose
        private String shortName;
        @SerializedName("types")
        @Expose
        private List<String> types;

        public String getLongName() {
            return longName;
        }

        public String getShortName() {
            return shortName;
        }

        /**
         * Returns the component's tag list. It is null when the key is absent from the JSON, so
         * check it before iterating.
         */
        public List<String> getTypes() {
            return types;
        }

    }

}
