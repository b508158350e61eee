// Bukkit API stand-in.
package org.bukkit.entity

import org.bukkit.Bukkit
import org.bukkit.GameMode
import org.bukkit.Location
import org.bukkit.command.CommandSender
import java.util.UUID

class Player(val name: String) : CommandSender {
    val uniqueId = UUID.nameUUIDFromBytes("OfflinePlayer:$name".toByteArray())
    var location = Location(0.0, 64.0, 0.0)
        private set
    var gameMode = GameMode.SURVIVAL
    var killer: Player? = null
    var isOp = false
    val world get() = Bukkit.server.world

    fun teleport(to: Location) = true.also { location = to }

    /**
     * Grants any permission exactly to operators; Bukkit checks permission attachments and
     * defaults.
     */
    override fun hasPermission(name: String) = isOp
}
