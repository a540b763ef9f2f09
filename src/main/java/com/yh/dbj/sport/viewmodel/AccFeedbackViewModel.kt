/*
 * Wraps inbox, feedback and unread-count requests in LiveData that first emit loading and then a
 * result. Each property read or call builds a fresh LiveData, so nothing is cached. The unread
 * count merges the results of two repositories into one.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.core.Resource
import com.yh.dbj.bean.response.FeedbackPageList
import com.yh.dbj.bean.response.UnreadCount
import com.yh.dbj.data.repository.AccFeedbackRepository
import com.yh.dbj.data.repository.AnnouncementRepository

/**
 * The inbox (mail and feedback) and the unread counts of the inbox and of the announcements.
 */
class AccFeedbackViewModel(
    private val accFeedbackRepository: AccFeedbackRepository,
    private val announcementRepository: AnnouncementRepository,
) : ViewModel() {

    /** Unread mail and unread announcements, asked again each time a screen reads this. */
    val unreadCount: LiveData<Resource<UnreadCount>>
        get() = liveData {
            emit(Resource.loading())
            // The two counts are requested one after the other.
            val inbox = accFeedbackRepository.getUnreadCount()
            val announcement = announcementRepository.getUnreadCount()
            if (inbox.status == Resource.ResourceStatus.SUCCESS && announcement.status == Resource.ResourceStatus.SUCCESS) {
                // Null data on success reads as 0: an inbox count of 3 with null announcement data
                // gives inbox 3, announcement 0.
                emit(Resource.success(UnreadCount(inbox = inbox.data ?: 0, announcement = announcement.data ?: 0)))
            } else {
                // If both requests fail, the inbox error is reported and the announcement's is
                // dropped.
                val failed = if (inbox.status != Resource.ResourceStatus.SUCCESS) inbox else announcement
                // Only the message and code carry over; the error holds no data.
                emit(Resource.error(failed.message, null, failed.code))
            }
        }

    /**
     * The page and size values go to the repository unchecked.
     */
    fun getFeedbackPageList(type: Int, page: Int, size: Int): LiveData<Resource<FeedbackPageList>> = liveData {
        emit(Resource.loading())
        emit(accFeedbackRepository.getFeedbackPageList(type, page, size))
    }

    /** [ids] joined with commas; with [selectAll] every mail is meant. */
    fun readMail(ids: String?, selectAll: Boolean): LiveData<Resource<String>> = liveData {
        emit(Resource.loading())
        emit(accFeedbackRepository.readMail(ids, selectAll))
    }

    /** Sends the member's feedback. */
    fun createFeedback(title: String?, content: String?): LiveData<Resource<String>> = liveData {
        emit(Resource.loading())
        emit(accFeedbackRepository.createFeedback(title, content))
    }

    /**
     * The ids and selectAll arguments follow the same contract as readMail.
     */
    fun deleteMail(ids: String?, selectAll: Boolean): LiveData<Resource<String>> = liveData {
        emit(Resource.loading())
        emit(accFeedbackRepository.deleteMail(ids, selectAll))
    }
}
