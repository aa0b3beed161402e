/*
 * Runs under Robolectric so real Parcel objects work, and checks an Event built with two
 * arguments, Angle/angle and Who/who. The tests expect argument lookup to match either the
 * friendly or the internal name, unknown names to fail, clones to own separate argument values,
 * and every field plus argument values to survive a Parcel round trip.
 */
package com.lanvirel.common.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.lanvirel.common.device.urn.UrnType;
import com.lanvirel.common.property.Property;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTest {
    private static Property property(String friendlyName, String internalName) {
        Property property = new Property();
        property.setFriendlyName(friendlyName);
        property.setInternalName(internalName);
        return property;
    }

    /**
     * Builds a fresh Event on each call, so no test sees another's argument values.
     */
    private static Event event() {
        Event event = new Event();
        event.setSiid(2);
        event.setEiid(1);
        event.setType(new UrnType());
        event.setFriendlyName("Door opened");
        event.setInternalName("door-opened");
        event.setServiceType("urn:door");
        event.setDescription("The door was opened");
        event.addArgument(new Argument(property("Angle", "angle")));
        event.addArgument(new Argument(property("Who", "who")));
        return event;
    }

    @Test
    public void setsAndReadsArgumentsByName() {
        Event event = event();

        // Mixes names: "Angle" is a friendly name and "who" an internal one, and the reads below
        // swap them.
        assertTrue(event.setArgumentValue("Angle", 90));
        assertTrue(event.setArgumentValue("who", "alice"));
        assertEquals(90, event.getArgumentValue("angle"));
        assertEquals("alice", event.getArgumentValue("Who"));

        // An unknown name is expected to set nothing and return false, and reading it to give null
        // rather than throw.
        assertFalse(event.setArgumentValue("unknown", 1));
        assertNull(event.getArgumentValue("unknown"));
        assertEquals("angle", event.getArguments().get(0).getInternalName());
    }

    @Test
    public void cloneKeepsOwnArgumentValues() {
        Event event = event();
        event.setArgumentValue("angle", 90);

        Event copy = (Event) event.clone();
        // Setting the copy's angle to 45 must leave the original at 90, which relies on
        // Argument.clone copying its Property.
        copy.setArgumentValue("angle", 45);

        assertEquals(90, event.getArgumentValue("angle"));
        assertEquals(45, copy.getArgumentValue("angle"));
    }

    @Test
    public void passesThroughParcel() {
        Event event = event();
        event.setArgumentValue("angle", 90);
        event.setArgumentValue("who", "alice");

        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);
        // Rewinds so reading starts where writing began.
        parcel.setDataPosition(0);
        Event read = Event.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(2, read.getSiid());
        assertEquals(1, read.getEiid());
        assertNotNull(read.getType());
        assertEquals("Door opened", read.getFriendlyName());
        assertEquals("door-opened", read.getInternalName());
        assertEquals("urn:door", read.getServiceType());
        assertEquals("The door was opened", read.getDescription());
        assertEquals(90, read.getArgumentValue("Angle"));
        assertEquals("alice", read.getArgumentValue("Who"));
    }
}
