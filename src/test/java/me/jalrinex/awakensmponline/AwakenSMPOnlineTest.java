/*
 * Drives the plugin end to end on an in-memory server: JUnit builds a fresh instance per test, so
 * each test gets a new server, two joined players and a plugin enabled on clean files. Tests fire
 * events through the plugin manager and check game modes, drops, broadcasts, tab completions and
 * the saved dead-player list.
 */
package me.jalrinex.awakensmponline;

import static org.junit.Assert.*;

import java.io.File;
import java.util.List;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class AwakenSMPOnlineTest {

    /**
     * Assigned to Bukkit.server so the plugin's static Bukkit calls see this server's players and
     * record its broadcasts here.
     */
    Server server = Bukkit.server = new Server();
    Player alex = server.join("Alex"), steve = server.join("Steve");
    AwakenSMPOnline plugin = new AwakenSMPOnline();
    File folder = plugin.getDataFolder();
    PlayerDeathEvent death = new PlayerDeathEvent(alex);

    @Before
    public void enable() {
        // Deletes leftovers first so saveDefaultConfig rewrites config.yml and the dead list
        // starts empty.
        clean();
        server.getWorld().setShowDeathMessages(false);
        plugin.onEnable();
    }

    @After
    public void clean() {
        new File(folder, "config.yml").delete();
        new File(folder, "deadplayers.yml").delete();
    }

    void call(Object event) {
        server.getPluginManager().callEvent(event);
    }

    /**
     * Sets a killer before firing the death, since a death with no killer drops no head and marks
     * nobody dead.
     */
    void slay() {
        alex.setKiller(steve);
        call(death);
    }

    /**
     * Reads the file from disk, so assertions see only what the plugin saved, not in-memory state.
     */
    List<String> deadPlayers() {
        return YamlConfiguration.loadConfiguration(new File(folder, "deadplayers.yml")).getStringList("deadPlayers");
    }

    /**
     * Passes a null command and empty alias; the last argument is the word being completed.
     */
    List<String> complete(Player player, String... args) {
        return plugin.getCommand("awakensmp").getTabCompleter().onTabComplete(player, null, "", args);
    }

    @Test
    public void slainPlayerDropsHeadAndIsMarkedDead() {
        // A death with no killer must leave drops and the dead list untouched.
        call(death);
        assertTrue(death.getDrops().isEmpty() && deadPlayers().isEmpty());
        slay();
        assertEquals(GameMode.SPECTATOR, alex.getGameMode());
        assertEquals("Alex", death.getDrops().get(0).getItemMeta().getDisplayName());
        assertEquals(List.of(alex.getUniqueId().toString()), deadPlayers());
        // Exactly one red broadcast, so the killerless death announced nothing.
        assertEquals(List.of("\u00a7cAlex was slain by Steve!"), server.getMessages());
    }

    @Test
    public void deadPlayerCannotMove() {
        slay();
        PlayerMoveEvent dead = new PlayerMoveEvent(alex), alive = new PlayerMoveEvent(steve);
        call(dead);
        call(alive);
        assertTrue(dead.isCancelled() && !alive.isCancelled());
    }

    @Test
    public void placingTheHeadRevives() {
        slay();
        Block block = new Block(new Location(5, 64, 5), Material.PLAYER_HEAD);
        // Steve places Alex's dropped head on a block at 5, 64, 5.
        call(new BlockPlaceEvent(block, death.getDrops().get(0), steve));
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
        // Revival teleports to the block centre: 5 + 0.5 on x and z, y unchanged.
        assertEquals(new Location(5.5, 64, 5.5), alex.getLocation());
        assertTrue(block.getType() == Material.AIR && deadPlayers().isEmpty());
        // Index 1 because index 0 is the slay broadcast.
        assertEquals("\u00a7aSteve revived Alex!", server.getMessages().get(1));
        // Placing the same head again once Alex lives must keep the block and add no message.
        block.setType(Material.PLAYER_HEAD);
        call(new BlockPlaceEvent(block, death.getDrops().get(0), steve));
        assertTrue(block.getType() == Material.PLAYER_HEAD && server.getMessages().size() == 2);
    }

    @Test
    public void craftingAHeadIsAnnounced() {
        // A recipe whose result is not a player head must announce nothing.
        call(new CraftItemEvent(() -> new ItemStack(Material.AIR, 1), steve));
        call(new CraftItemEvent(() -> new ItemStack(Material.PLAYER_HEAD, 1), steve));
        assertEquals(List.of("\u00a7eSteve crafted a player head!"), server.getMessages());
    }

    @Test
    public void tabCompletion() {
        steve.setOp(true);
        assertEquals(List.of("revive", "deadplayers", "reloadconfig"), complete(steve, ""));
        // Alex is not an operator, and here permission checks follow isOp, so he gets no
        // suggestions.
        assertEquals(List.of(), complete(alex, ""));
        slay();
        // After the slay, revive suggests dead players by name.
        assertEquals(List.of("Alex"), complete(steve, "revive", ""));
    }
}
