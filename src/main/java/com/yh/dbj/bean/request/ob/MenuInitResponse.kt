/*
 * Names a list of menu items as its own class type.
 */
package com.yh.dbj.bean.request.ob

class MenuInitResponse : ArrayList<MenuInitResponseItem>()
