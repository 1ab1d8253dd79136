// Stand-in for the ad SDK's error type; the stand-in ads never fail, so none is made.
package com.facebook.ads;

/**
 * No error code or message, unlike the SDK.
 */
public class AdError {
}
