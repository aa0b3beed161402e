/*
 * Describes one event of a device service: two integer ids, a URN type, name and description
 * strings, and an ordered list of Argument objects, each tied to a Property. Callers read and set
 * argument values by the property's friendly or internal name, scanning the list in order and
 * stopping at the first match. clone gives the copy its own Argument list, and writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.lanvirel.common.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvirel.common.device.urn.UrnType;
import com.lanvirel.common.property.Property;

import java.util.ArrayList;
import java.util.List;

public class Event implements Parcelable, Cloneable {
    private static final String TAG = Event.class.getSimpleName();
    private int siid;
    private int eiid;

    private UrnType mType;

    private String mDescription;

    /**
     * Name lookups stop at the first match, so with duplicate names only the earliest argument
     * added is reached.
     */
    private List<Argument> mArguments = new ArrayList<Argument>();

    private String mFriendlyName;
    private String mInternalName;
    private String mServiceType;

    public int getSiid() {
        return siid;
    }

    public void setSiid(int siid) {
        this.siid = siid;
    }

    public void setEiid(int eiid) {
        this.eiid = eiid;
    }

    public int getEiid() {
        return eiid;
    }

    /**
     * Get the Event's type
     *
     * @return The Event's type
     */
    public UrnType getType() {
        return mType;
    }

    /**
     * Set type to the Event
     *
     * @param type The new type
     */
    public void setType(UrnType type) {
        mType = type;
    }

    /**
     * Get the description of Event
     *
     * @return The description string
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * Set description to the Event
     *
     * @param description The description string to be set
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Get the name of the Event
     *
     * @return the name of Event
     */
    public String getName() {
        // Same value as getFriendlyName; there is no separate name field.
        return mFriendlyName;
    }

    /**
     * Get the friendly name
     *
     * @return The friendly name
     */
    public String getFriendlyName() {
        return mFriendlyName;
    }

    public void setFriendlyName(String name) {
        mFriendlyName = name;
    }

    /**
     * Get the internal name
     *
     * @return The internal name
     */
    public String getInternalName() {
        return mInternalName;
    }

    public void setInternalName(String name) {
        mInternalName = name;
    }

    public String getServiceType() {
        return this.mServiceType;
    }

    public void setServiceType(String serviceType) {
        this.mServiceType = serviceType;
    }

    public boolean setArgumentValue(String name, Object value) {
        boolean ret = false;

        for (Argument argument : mArguments) {
            Property property = argument.getRelatedProperty();

            // Returns what Argument.setValue reports for the first argument whose property matches
            // either name, or false when the list is empty or nothing matches.
            if (property.getFriendlyName().equals(name) || property.getInternalName().equals(name)) {
                ret = argument.setValue(value);
                break;
            }
        }
        return ret;
    }

    public Object getArgumentValue(String name) {
        Object value = null;

        for (Argument argument : mArguments) {
            Property property = argument.getRelatedProperty();

            // Since && binds tighter than ||, validity only limits the friendly-name test: an
            // internal-name match returns even with an invalid value, while a friendly-name match
            // with an invalid value is skipped and the scan goes on. Returns null if nothing
            // matches.
            if ((property.isValueValid() && property.getFriendlyName().equals(name)) ||
                    property.getInternalName().equals(name)) {
                value = argument.getValue();
                break;
            }
        }

        return value;
    }

    public List<Property> getArguments() {
        // A new list each call, so adding or removing entries in it leaves this event's arguments
        // unchanged; the Property objects are the ones the arguments hold.
        List<Property> properties = new ArrayList<Property>();

        for (Argument argument : mArguments) {
            properties.add(argument.getRelatedProperty());
        }

        return properties;
    }

    public void addArgument(Argument argument) {
        this.mArguments.add(argument);
    }


    @Override
    public Object clone() {
        Event event = null;
        try {
            // super.clone copies fields shallowly, so the list is replaced below to stop the copy
            // sharing Argument objects with this event.
            event = (Event) super.clone();

            List<Argument> arguments = new ArrayList<Argument>();

            for (Argument arg : mArguments) {
                arguments.add((Argument) arg.clone());
            }

            event.mArguments = arguments;
        } catch (CloneNotSupportedException e) {
            // Event implements Cloneable, so this is not expected; if reached, null is returned.
            e.printStackTrace();
        }

        return event;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels are read back by position, so this order must match the Parcel constructor
        // exactly.
        dest.writeInt(this.siid);
        dest.writeInt(this.eiid);
        dest.writeSerializable(this.mType);
        dest.writeString(this.mFriendlyName);
        dest.writeString(this.mInternalName);
        dest.writeString(this.mServiceType);
        dest.writeString(this.mDescription);
        dest.writeTypedList(this.mArguments);
    }

    public Event() {
    }

    protected Event(Parcel in) {
        this.siid = in.readInt();
        this.eiid = in.readInt();
        this.mType = (UrnType) in.readSerializable();
        this.mFriendlyName = in.readString();
        this.mInternalName = in.readString();
        this.mServiceType = in.readString();
        this.mDescription = in.readString();
        // Rebuilt through Argument.CREATOR, which must read what writeTypedList wrote for each
        // argument.
        this.mArguments = in.createTypedArrayList(Argument.CREATOR);
    }

    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}
