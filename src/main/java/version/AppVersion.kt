package version

/**
 * The installed build's version, shown on the about screen.
 */
data class AppVersion(val versionCode: Int, val versionName: String?)
