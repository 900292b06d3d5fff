// Stand-in for androidx.navigation.ui.AppBarConfiguration (navigation-ui): which destinations are top-level for the app bar.
package androidx.navigation.ui

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * The top-level destinations of an app bar: those that show no Up arrow and from which Up does
 * not navigate. Built from a graph, the only top-level destination is the graph's start
 * destination, found by following nested graphs' start destinations down to a destination that
 * is not a graph.
 */
class AppBarConfiguration(graph: NavGraph) {

    /** Ids of the top-level destinations. */
    val topLevelDestinations: Set<Int> = setOf(findStartDestination(graph).id)

    /**
     * Whether [destination] is top-level: its own id, or the id of a graph holding it, is one of
     * [topLevelDestinations].
     */
    fun isTopLevelDestination(destination: NavDestination): Boolean {
        var node: NavDestination? = destination
        while (node != null) {
            if (node.id in topLevelDestinations) {
                return true
            }
            node = node.parent
        }
        return false
    }

    private companion object {
        fun findStartDestination(graph: NavGraph): NavDestination {
            var node: NavDestination = graph.findNode(graph.startDestinationId)
                ?: throw IllegalArgumentException(
                    "navigation graph ${graph.displayName} has no start destination"
                )
            while (node is NavGraph) {
                // A nested graph whose own start destination is missing ends the walk at itself.
                node = node.findNode(node.startDestinationId) ?: break
            }
            return node
        }
    }
}
