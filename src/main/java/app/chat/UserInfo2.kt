package app.chat

/**
 * firstName and lastName are nullable, so callers must handle a missing name part.
 */
data class UserInfo2(
    val id: Int,
    val firstName: String?,
    val lastName: String?
) {
    override fun toString(): String = "User_info(id=$id, first_name=$firstName, last_name=$lastName)"
}
