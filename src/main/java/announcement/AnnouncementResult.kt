package announcement

/**
 * The sport platform's bulletin (its announcements) as the announcement page shows it: the two counts
 * the platform reports and the bulletin items, each with its title, content and formatted time.
 */
data class AnnouncementResult(
    val bulletinCount: Int,
    val unReadBulletinCount: Int,
    val data: List<BulletinItem>,
) {
    data class BulletinItem(
        val title: String,
        val content: String,
        val time: String,
    )
}
