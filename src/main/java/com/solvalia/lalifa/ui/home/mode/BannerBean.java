/*
 * Adds no members to the model BannerBean; it is the same data under this package.
 */
package com.solvalia.lalifa.ui.home.mode;

public class BannerBean extends com.solvalia.lalifa.model.BannerBean {
}
