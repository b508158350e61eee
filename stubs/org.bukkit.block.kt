// Bukkit API stand-in.
package org.bukkit.block

import org.bukkit.Location
import org.bukkit.Material

/**
 * Bukkit's Block is an interface taken from a world; here it is built directly.
 */
class Block(private val at: Location, var type: Material) {
    val location get() = at.copy()
}
