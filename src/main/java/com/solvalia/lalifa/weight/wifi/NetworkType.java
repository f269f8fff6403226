/*
 * The two connection kinds reported to observers; anything that is not wifi counts as mobile.
 */
package com.solvalia.lalifa.weight.wifi;

public enum NetworkType {
    NETWORK_WIFI, NETWORK_MOBILE
}
