// Stand-in for the ad service's AdView: the ad service is not rebuilt here.
package com.google.android.gms.ads;

/**
 * Unlike the real AdView, not a View.
 */
public class AdView {
}
