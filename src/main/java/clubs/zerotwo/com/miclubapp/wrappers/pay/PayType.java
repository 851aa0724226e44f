/*
 * Holds a pay type's name, filled from JSON by Jackson or rebuilt from a Parcel when a list of
 * them is read out of an intent. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order; name is the only one now.
 */
package clubs.zerotwo.com.miclubapp.wrappers.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import clubs.zerotwo.com.miclubapp.wrappers.ClubListable;

/**
 * One way to pay that the member can pick; Parcelable so a list of them travels in an intent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayType implements ClubListable, Parcelable {
    public String name;

    public PayType() {
    }

    /**
     * Reads name back in the order writeToParcel wrote it; a new field must be added to both
     * places.
     */
    protected PayType(Parcel in) {
        name = in.readString();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    /**
     * Android uses CREATOR to rebuild single PayType objects and arrays of them from a Parcel.
     */
    public static final Creator<PayType> CREATOR = new Creator<PayType>() {
        @Override
        public PayType createFromParcel(Parcel in) {
            return new PayType(in);
        }

        @Override
        public PayType[] newArray(int size) {
            return new PayType[size];
        }
    };
}
