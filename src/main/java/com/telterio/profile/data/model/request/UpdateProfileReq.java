/*
 * Collects the profile fields a user edits into a request body whose JSON keys come from the
 * SerializedName annotations, and lets the object travel inside a Parcel. The setters store values
 * as given, except setDateOfBirth, which passes the value through DateUtil first. writeToParcel
 * and the Parcel constructor must keep the same field order, and that order is not the declaration
 * order: memberId leads, then the strings, with presence bytes guarding the two nullable Integer
 * ids.
 */
package com.telterio.profile.data.model.request;

import app.util2.DateUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileReq implements Parcelable {
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("emailId")
    @Expose
    private String emailId = null;
    @SerializedName("profileImage")
    @Expose
    private String profileImage;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    /**
     * Sent under the JSON key countryOfResidence, even though the field and its accessors say
     * countryId.
     */
    @SerializedName("countryOfResidence")
    @Expose
    private Integer countryId;
    @SerializedName("cityName")
    @Expose
    private String cityName;
    /**
     * A primitive, so it is 0 until set and Gson always emits it, while the reference fields can
     * be null.
     */
    @SerializedName("memberId")
    @Expose
    private long memberId;
    @SerializedName("nationalityId")
    @Expose
    private Integer nationalityId;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("selectProfile")
    @Expose
    private boolean selectProfile;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a new field must be read and
     * written at the same position in both methods.
     */
    protected UpdateProfileReq(Parcel in) {
        memberId = in.readLong();
        firstName = in.readString();
        lastName = in.readString();
        mobileNumber = in.readString();
        emailId = in.readString();
        profileImage = in.readString();
        gender = in.readString();
        dateOfBirth = in.readString();
        // Byte 0 marks a null country id with no int after it; any other byte is followed by the
        // int.
        if (in.readByte() == 0) {
            countryId = null;
        } else {
            countryId = in.readInt();
        }
        cityName = in.readString();
        if (in.readByte() == 0) {
            nationalityId = null;
        } else {
            nationalityId = in.readInt();
        }
        address = in.readString();
        // A boolean travels as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        selectProfile = in.readByte() != 0;
    }

    public static final Creator<UpdateProfileReq> CREATOR = new Creator<UpdateProfileReq>() {
        @Override
        public UpdateProfileReq createFromParcel(Parcel in) {
            return new UpdateProfileReq(in);
        }

        @Override
        public UpdateProfileReq[] newArray(int size) {
            return new UpdateProfileReq[size];
        }
    };
    /**
     * Leaves every reference field null, memberId 0 and selectProfile false, for callers that fill
     * it through setters.
     */
    public UpdateProfileReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        // Reformat the date between the two patterns; keep the raw value if that fails
        String date = DateUtil.reformatDate("dd-MM-yyyy","dd MMM yyyy",dateOfBirth);
       // The result of reformatDate replaces the caller's text whenever it is non-null, so
       // getDateOfBirth can return a different string from the one passed in.
       this.dateOfBirth = date == null ? dateOfBirth:date;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public Integer getNationalityId() {
        return nationalityId;
    }

    public void setNationalityId(Integer nationalityId) {
        this.nationalityId = nationalityId;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public boolean isSelectProfile() {
        return selectProfile;
    }

    public void setSelectProfile(boolean selectProfile) {
        this.selectProfile = selectProfile;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // memberId goes first as a long; moving it would shift every later read in the Parcel
        // constructor.
        dest.writeLong(memberId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(mobileNumber);
        dest.writeString(emailId);
        dest.writeString(profileImage);
        dest.writeString(gender);
        dest.writeString(dateOfBirth);
        // Example: countryId 5 writes byte 1 then int 5, while null writes byte 0 only;
        // nationalityId below follows the same rule.
        if (countryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(countryId);
        }
        dest.writeString(cityName);
        if (nationalityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nationalityId);
        }
        dest.writeString(address);
        dest.writeByte((byte) (selectProfile ? 1 : 0));
    }
}
