package com.lanvirel.common.device.urn;

public class UrnType {
}
