// A plain stand-in for the old ad SDK's request (see README): no ad is ever served.
package com.google.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {
    public static final String TEST_EMULATOR = "TEST_EMULATOR";

    private final Set<String> mTestDevices = new LinkedHashSet<String>();

    public AdRequest addTestDevice(String pTestDevice) {
        mTestDevices.add(pTestDevice);
        return this;
    }

    public Set<String> getTestDevices() {
        return mTestDevices;
    }
}
