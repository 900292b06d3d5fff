// Stand-in for navigation-ui's AppCompatActivity.setupActionBarWithNavController extension.
package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

/**
 * Keeps the support action bar in step with [navController]: on each destination change the
 * title becomes the destination's label (when it has one) and the Up arrow shows only off the
 * top-level destinations of [configuration].
 */
fun AppCompatActivity.setupActionBarWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration
) {
    navController.addOnDestinationChangedListener { _, destination, _ ->
        val actionBar = supportActionBar!!
        destination.label?.let { actionBar.title = it }
        actionBar.setDisplayHomeAsUpEnabled(!configuration.isTopLevelDestination(destination))
    }
}
