// Stand-in for androidx.navigation.ui.AppBarConfiguration (navigation-ui): which destinations are top-level for the app bar.
package androidx.navigation.ui

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

/**
 * The top-level destinations of an app bar: those that show no Up arrow and from which Up does
 * not navigate. Built from a graph, it is the graph's start destination.
 */
class AppBarConfiguration(graph: NavGraph) {

    val topLevelDestinations: Set<Int> = setOf(graph.findStartDestination().id)

    fun isTopLevelDestination(destination: NavDestination): Boolean = destination.id in topLevelDestinations
}
