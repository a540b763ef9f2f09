package com.yh.dbj.adapter

import android.view.View

/**
 * The bullets of the full-screen player; a tap on one calls onBulletClick (the player opens its
 * send bar).
 */
class BulletFullScreenAdapter(onBulletClick: (View) -> Unit) : BulletScreenAdapter(onBulletClick)
