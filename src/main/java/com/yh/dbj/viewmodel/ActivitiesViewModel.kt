/*
 * Holds the activities repository for screens that use this view model.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import repository.ActivitiesRepository

class ActivitiesViewModel(@JvmField val activitiesRepository: ActivitiesRepository) : ViewModel()
