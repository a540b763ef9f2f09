/*
 * Gives a list of PartakeTaskListItem its own concrete type, with full ArrayList behaviour.
 */
package com.yh.dbj.bean.response

import java.util.ArrayList

class PartakeTaskList : ArrayList<PartakeTaskListItem>()
