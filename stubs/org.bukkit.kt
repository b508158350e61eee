// Bukkit API stand-in.
package org.bukkit

import org.bukkit.entity.Player
import org.bukkit.plugin.PluginManager
import java.util.UUID

object Bukkit {
    @JvmField var server = Server()

    /**
     * Gives null for an unknown id; Bukkit always returns an OfflinePlayer.
     */
    @JvmStatic fun getOfflinePlayer(id: UUID) = server.players.values.find { it.uniqueId == id }

    @JvmStatic fun broadcastMessage(message: String) {
        println(message)
        server.messages += message
    }
}

class Server {
    val world = World()
    val players = mutableMapOf<String, Player>()
    val messages = mutableListOf<String>()
    val pluginManager = PluginManager()

    fun join(name: String) = Player(name).also { players[name] = it }
    fun getPlayerExact(name: String) = players[name]
    /**
     * Exact name match only; Bukkit's getPlayer also matches name prefixes.
     */
    fun getPlayer(name: String) = players[name]
}

class World {
    var showDeathMessages = true

    fun getGameRuleValue(rule: GameRule): Any = showDeathMessages
    fun spawnParticle(vararg args: Any) {}
}

data class Location(var x: Double, var y: Double, var z: Double)

enum class GameRule { SHOW_DEATH_MESSAGES }
enum class GameMode { SURVIVAL, SPECTATOR }
enum class Material { AIR, PLAYER_HEAD }
enum class Particle { CLOUD }

object ChatColor {
    @JvmStatic fun translateAlternateColorCodes(code: Char, text: String) =
        text.replace(Regex(Regex.escape("$code") + "(?=[0-9a-fk-or])"), "\u00a7")
}
