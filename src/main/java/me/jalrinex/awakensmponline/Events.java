/*
 * Turns a player killed by another player into a spectator, records them as dead and drops their
 * head, then revives them when someone places that head. The death and block-place handlers share
 * the "deadPlayers" list of UUID strings in DeadPlayersData. Each handler reads that list, changes
 * it, writes it back and saves it at once. A placed head is matched to its player through the
 * display name set at death, so only a player who is online can be revived. Spectators can also be
 * frozen in place, and crafting a head can be announced.
 */
package me.jalrinex.awakensmponline;

import java.util.List;

import me.jalrinex.awakensmponline.files.DeadPlayersData;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.GameRule;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Events implements Listener {

    /**
     * The owning plugin, used to read its config and, in onBlockPlace, to look up online players.
     */
    private final AwakenSMPOnline plugin;

    public Events (AwakenSMPOnline main){
        this.plugin = main;
    }
    @EventHandler
    void onPlayerDeath(PlayerDeathEvent e){
        Configuration cf = plugin.getConfig();

        Player p = e.getEntity();
        // Deaths with no killing player are left alone: no head drops and the player is not marked
        // dead.
        if(p.getKiller()!=null){
            //Custom head creation
            ItemStack head = new ItemStack(Material.PLAYER_HEAD,1);
            SkullMeta headMeta = (SkullMeta) head.getItemMeta();
            // onBlockPlace reads this display name to find the player, so the head stays tied to
            // the name the victim had at death.
            headMeta.setDisplayName(p.getName());
            headMeta.setOwningPlayer(Bukkit.getOfflinePlayer(p.getUniqueId()));
            head.setItemMeta(headMeta);
            e.getDrops().add(head);

            //Marking the player as dead in the data file
            p.setGameMode(GameMode.SPECTATOR);
            List<String>list = DeadPlayersData.get().getStringList("deadPlayers");
            list.add(p.getUniqueId().toString());
            DeadPlayersData.get().set("deadPlayers",list);
            // Saving right after the change keeps the file in step with the list.
            DeadPlayersData.save();

            // The custom announcement is sent only when the world's SHOW_DEATH_MESSAGES rule is
            // off, so it stands in for the vanilla message instead of repeating it.
            if(cf.getBoolean("Announce.Slain") && !((Boolean) p.getWorld().getGameRuleValue(GameRule.SHOW_DEATH_MESSAGES))){
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',
                        cf.getString("Messages.SlainAnnouncement")
                                .replace("%killer%", e.getEntity().getKiller().getName())
                                .replace("%victim%", p.getName())
                ));
            }
        }
    }

    @EventHandler
    void onBlockPlace(BlockPlaceEvent e){
        Configuration cf = plugin.getConfig();

        ItemMeta blockMeta = e.getItemInHand().getItemMeta();
        if(e.getItemInHand().getType()== Material.PLAYER_HEAD){ //Checking for head
            // A head whose named player is offline is placed as a normal block, and the player
            // stays in the dead list.
            if(plugin.getServer().getPlayerExact(blockMeta.getDisplayName())==null){
                return;
            }
            if(DeadPlayersData.get().getStringList("deadPlayers").contains(plugin.getServer().getPlayerExact(blockMeta.getDisplayName()).getUniqueId().toString())){ //Checking if the player named on the head is in the dead players list
                Player deadPlayer = plugin.getServer().getPlayer(blockMeta.getDisplayName()); //getting the player
                //Now we will cut the player from the data file
                List<String>list = DeadPlayersData.get().getStringList("deadPlayers");
                list.remove(deadPlayer.getUniqueId().toString());
                DeadPlayersData.get().set("deadPlayers",list);
                DeadPlayersData.save();
                //Now we will teleport the player to the head to revive the player
                Location locToTeleport = e.getBlockPlaced().getLocation();
                // A block location is the block's corner, so adding 0.5 to X and Z centres the
                // player, e.g. block 10,64,-3 becomes 10.5,64,-2.5.
                locToTeleport.setX(locToTeleport.getX()+0.5);
                locToTeleport.setZ(locToTeleport.getZ()+0.5); //Adjusting the location to look better

                deadPlayer.setGameMode(GameMode.SURVIVAL);
                deadPlayer.teleport(locToTeleport);
                // Clearing the block removes the head from the world once it has revived the
                // player.
                e.getBlockPlaced().setType(Material.AIR); //Removing the placed head

                if(cf.getBoolean("ReviveParticles")) {
                    //Spawn cloud particles at the revived player
                    deadPlayer.getWorld().spawnParticle(Particle.CLOUD,deadPlayer.getLocation(),100,0,1,0);
                }

                if(cf.getBoolean("Announce.Revived")) {
                    Player p = e.getPlayer();
                    Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',
                            cf.getString("Messages.RevivedAnnouncement")
                                    .replace("%reviver%", p.getName())
                                    .replace("%revived%", deadPlayer.getName())
                    ));
                }

            }
        }
    }

    @EventHandler
    void onMove(PlayerMoveEvent e){
        Configuration cf = plugin.getConfig();

        if(e.getPlayer().getGameMode() == GameMode.SPECTATOR && cf.getBoolean("FreezeDead")){
            // Applies to every spectator, including players not in the dead list.
            e.setCancelled(true);
        }
    }

    @EventHandler
    void onCraft(CraftItemEvent e){
        Configuration cf = plugin.getConfig();
        // Any recipe whose result is a player head triggers the broadcast.
        if(cf.getBoolean("Announce.Crafted") && e.getRecipe().getResult().getType() == Material.PLAYER_HEAD){
            Player p = (Player) e.getWhoClicked();

            Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',
                    cf.getString("Messages.CraftedAnnouncement").replace("%player%",p.getName())
            ));
        }
    }
}
