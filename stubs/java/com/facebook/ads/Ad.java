// Stand-in for Facebook Audience Network's Ad: the type of the ad its listeners are told about.
package com.facebook.ads;

public interface Ad {
}
