/*
 * Wraps a Property as an argument and forwards every value read and write to it, so the argument
 * holds no value of its own. Clones get their own Property, and parcelling nests the Property as
 * one parcelable.
 */
package com.lanvirel.common.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvirel.common.property.Property;

public class Argument implements Parcelable, Cloneable {
    private Property mRelatedProperty;

    public Argument(Property relatedProperty) {
        mRelatedProperty = relatedProperty;
    }

    public Property getRelatedProperty() {
        return mRelatedProperty;
    }

    /**
     * Returns the Property's verdict: with the base Property that is true for any non-null value,
     * and the value is stored even when false.
     */
    public boolean setValue(Object value) {
        return mRelatedProperty.setValue(value);
    }

    public Object getValue() {
        return mRelatedProperty.getValue();
    }

    @Override
    public Object clone() {
        Argument argument = null;
        try {
            argument = (Argument) super.clone();
            // Without this copy the clone would share the Property, so setting a value on one
            // would change the other.
            argument.mRelatedProperty = (Property) mRelatedProperty.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return argument;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mRelatedProperty, flags);
    }

    protected Argument(Parcel in) {
        // Reads back the one nested parcelable that writeToParcel wrote.
        this.mRelatedProperty = in.readParcelable(Property.class.getClassLoader());
    }

    public static final Parcelable.Creator<Argument> CREATOR = new Parcelable.Creator<Argument>() {
        @Override
        public Argument createFromParcel(Parcel source) {
            return new Argument(source);
        }

        @Override
        public Argument[] newArray(int size) {
            return new Argument[size];
        }
    };
}
