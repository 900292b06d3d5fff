/*
 * Finds the NavHostFragment by its id in the activity's fragment manager and returns its
 * controller. Before that fragment exists, the lookup gives null and the cast throws.
 */
package util

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.evlanix.massreadings.R

/**
 * The NavController of activity_main's NavHostFragment.
 */
fun findNavController(activity: AppCompatActivity): NavController {
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    return host.navController
}
