package app.announcement

typealias AnnouncementResult = announcement.AnnouncementResult
