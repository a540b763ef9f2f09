/*
 * Empty final class with no declared members.
 */
package com.yh.dbj.adapter;

public final class AdapterHelper {

}
