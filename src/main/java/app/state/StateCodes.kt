package app.state

import com.evlanix.massreadings.ui.MassType

/**
 * The codes a mass query's type is switched on.
 */
object StateCodes {
    fun ordinalOf(type: MassType): Int = type.ordinal
}
