/*
 * Requests settled bet records by formatting the start and end calendars twice, once with
 * dateFormat and once with appNetSettledTimeFormat, and passing all four strings.
 */
package com.yh.dbj.viewmodel

import java.text.SimpleDateFormat
import java.util.Calendar

suspend fun SettledBetRecordFetcher(
    viewModel: ImSportViewModel,
    dateFormat: SimpleDateFormat,
    startCalendar: Calendar,
    endCalendar: Calendar,
    appNetSettledTimeFormat: SimpleDateFormat
) = viewModel.imRepository
    .fetchSettledBetRecords(dateFormat.format(startCalendar.time), dateFormat.format(endCalendar.time),
        appNetSettledTimeFormat.format(startCalendar.time), appNetSettledTimeFormat.format(endCalendar.time))
