// Stand-in for the ad SDK's ad type.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad.
 */
public interface Ad {
}
