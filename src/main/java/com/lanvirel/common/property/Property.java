/*
 * Holds a value with a display name and an internal name, and treats the value as valid when it is
 * non-null. It copies itself shallowly and writes its three fields to a Parcel in a fixed order
 * that the Parcel constructor reads back.
 */
package com.lanvirel.common.property;

import android.os.Parcel;
import android.os.Parcelable;

public class Property implements Parcelable, Cloneable {
    private String mFriendlyName;
    private String mInternalName;
    private Object mValue;

    public String getFriendlyName() {
        return mFriendlyName;
    }

    public void setFriendlyName(String name) {
        mFriendlyName = name;
    }

    public String getInternalName() {
        return mInternalName;
    }

    public void setInternalName(String name) {
        mInternalName = name;
    }

    public Object getValue() {
        return mValue;
    }

    /**
     * Stores first, even null, then reports validity, so a false result still replaces the old
     * value.
     */
    public boolean setValue(Object value) {
        mValue = value;
        return isValueValid();
    }

    public boolean isValueValid() {
        return mValue != null;
    }

    @Override
    public Object clone() {
        Property property = null;
        try {
            // Shallow: both copies refer to the same value object, so mutating it shows in both,
            // while setValue replaces only one reference.
            property = (Property) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return property;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mFriendlyName);
        dest.writeString(this.mInternalName);
        // Parcel.writeValue throws for value types it cannot marshal.
        dest.writeValue(this.mValue);
    }

    public Property() {
    }

    protected Property(Parcel in) {
        this.mFriendlyName = in.readString();
        this.mInternalName = in.readString();
        // Reads in the same order as writeToParcel; changing one order without the other mixes up
        // the fields.
        this.mValue = in.readValue(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<Property> CREATOR = new Parcelable.Creator<Property>() {
        @Override
        public Property createFromParcel(Parcel source) {
            return new Property(source);
        }

        @Override
        public Property[] newArray(int size) {
            return new Property[size];
        }
    };
}
