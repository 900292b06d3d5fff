// Stand-in for navigation-ui's AppCompatActivity.setupActionBarWithNavController extension.
package androidx.navigation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController

/**
 * Keeps the support action bar in step with [navController]: on each destination change the
 * title becomes the destination's label (when it has one) and the Up arrow shows only off the
 * top-level destinations of [configuration]. Dialog-like destinations (FloatingWindow) leave
 * the bar as it is. The activity must have called setSupportActionBar first.
 */
fun AppCompatActivity.setupActionBarWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration
) {
    navController.addOnDestinationChangedListener { _, destination, arguments ->
        if (destination is FloatingWindow) {
            return@addOnDestinationChangedListener
        }
        val actionBar = supportActionBar
            ?: throw IllegalStateException(
                "Activity $this does not have an action bar set via setSupportActionBar()"
            )
        val label = destination.label
        if (label != null) {
            actionBar.title = fillInLabel(label, arguments)
        }
        actionBar.setDisplayHomeAsUpEnabled(!configuration.isTopLevelDestination(destination))
    }
}

private val ARGUMENT_PLACEHOLDER = Regex("\\{(.+?)\\}")

/**
 * Replaces each `{name}` in [label] with the destination argument of that name; a placeholder
 * with no such argument stays as written.
 */
private fun fillInLabel(label: CharSequence, arguments: Bundle?): CharSequence {
    if (arguments == null || !ARGUMENT_PLACEHOLDER.containsMatchIn(label)) {
        return label
    }
    return ARGUMENT_PLACEHOLDER.replace(label) { match ->
        val name = match.groupValues[1]
        @Suppress("DEPRECATION")
        if (arguments.containsKey(name)) "${arguments.get(name)}" else match.value
    }
}
