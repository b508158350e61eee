// Bukkit API stand-in.
package org.bukkit.configuration

/**
 * Bukkit's Configuration has many more members, defaults included.
 */
interface Configuration {
    fun getBoolean(path: String): Boolean
    fun getString(path: String): String?
}
