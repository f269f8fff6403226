/*
 * An empty subclass of BaseBean with no fields, so it carries no data of its own.
 */
package com.solvalia.lalifa.model;

public class UserBean extends BaseBean {
}
