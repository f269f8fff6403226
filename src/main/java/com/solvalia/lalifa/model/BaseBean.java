/*
 * An empty Serializable parent that makes every class extending it serializable.
 */
package com.solvalia.lalifa.model;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
