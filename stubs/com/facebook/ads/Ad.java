// Stand-in for the Facebook Audience Network ad SDK.
package com.facebook.ads;

/**
 * This stub declares no methods, unlike the SDK interface, which has destroy().
 */
public interface Ad {
}
