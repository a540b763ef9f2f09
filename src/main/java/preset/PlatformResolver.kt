package preset

/**
 * Which sport platform the sport tab opens with: the platform id of the back end's game preset
 * (PlatformMaintenanceResponse.gamePreset, the first when it lists several). Guests and an empty preset
 * get "" (the default platform).
 */
object PlatformResolver {
    fun resolveGamePreset(gamePreset: String, loggedIn: Boolean): String {
        if (!loggedIn || gamePreset.isEmpty()) return ""
        return gamePreset.split(",").first().trim()
    }
}
