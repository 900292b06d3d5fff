// Stand-in for navigation-ui's NavController.navigateUp(AppBarConfiguration) extension.
package androidx.navigation.ui

import androidx.navigation.NavController

/**
 * Navigates Up unless the current destination is top-level in [configuration]. Returns whether
 * it navigated: false at a top-level destination, else what [NavController.navigateUp] returns.
 */
fun NavController.navigateUp(configuration: AppBarConfiguration): Boolean {
    val current = currentDestination
    if (current != null && configuration.isTopLevelDestination(current)) {
        return false
    }
    return navigateUp()
}
