// Bukkit API stand-in.
package org.bukkit.event.inventory

import org.bukkit.entity.Player
import org.bukkit.inventory.Recipe

/**
 * In Bukkit, whoClicked is a HumanEntity, not a Player.
 */
class CraftItemEvent(val recipe: Recipe, val whoClicked: Player)
