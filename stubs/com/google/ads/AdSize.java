// A plain stand-in for the old ad SDK's ad sizes (see README): no ad is ever served.
package com.google.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
