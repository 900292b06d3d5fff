package com.evlanix.massreadings.ui

/**
 * The kind of mass a query asks for; the stored "mass_type" 0 is GENERAL.
 */
enum class MassType {
    GENERAL,
    PROPER
}
