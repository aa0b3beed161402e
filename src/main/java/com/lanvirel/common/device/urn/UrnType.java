/*
 * Empty serializable type; the test only sets it on an event.
 */
package com.lanvirel.common.device.urn;

public class UrnType implements java.io.Serializable {
}
