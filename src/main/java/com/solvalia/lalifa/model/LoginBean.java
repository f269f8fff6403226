/*
 * Adds nothing to ThirdUserBean; it only gives that type a second name in this package.
 */
package com.solvalia.lalifa.model;

import com.solvalia.lalifa.ui.home.mode.ThirdUserBean;

public class LoginBean extends ThirdUserBean {
}
