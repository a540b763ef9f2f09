/*
 * Declares an empty adapter class with no members or behavior.
 */
package com.yh.dbj.adapter

class BetSettledListAdapter {



}
