// The start: plays the server on the Bukkit API stand-in.
@file:JvmName("Example")

import me.jalrinex.awakensmponline.AwakenSMPOnline
import org.bukkit.*
import org.bukkit.block.Block
import org.bukkit.event.block.BlockPlaceEvent
import org.bukkit.event.entity.PlayerDeathEvent
import org.bukkit.event.player.PlayerMoveEvent

fun main(args: Array<String>) {
    val server = Bukkit.server
    val victim = server.join(args[0])
    val killer = server.join(args[1])
    server.world.showDeathMessages = false
    AwakenSMPOnline().onEnable()

    victim.killer = killer
    val death = PlayerDeathEvent(victim)
    server.pluginManager.callEvent(death)
    val move = PlayerMoveEvent(victim)
    server.pluginManager.callEvent(move)
    println("${victim.name}: ${victim.gameMode}, move cancelled: ${move.isCancelled}")

    // Block and Location are built directly here, unlike Bukkit, where Block is an interface and
    // Location needs a world.
    server.pluginManager.callEvent(BlockPlaceEvent(Block(Location(5.0, 64.0, 5.0), Material.PLAYER_HEAD), death.drops[0], killer))
    println("${victim.name}: ${victim.gameMode} at ${victim.location}")
}
