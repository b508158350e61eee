/*
 * Supplies tab-completion suggestions for a command. While the first word is typed, players get
 * the subcommands they hold permission for; after "revive", they get the names of the players
 * whose UUIDs are stored under "deadPlayers". Console senders and any other argument position get
 * an empty list.
 */
package me.jalrinex.awakensmponline;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.jalrinex.awakensmponline.files.DeadPlayersData;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class TabCompletes implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        if (args.length == 1) {
            List<String> list = new ArrayList<>();
            // The console gets an empty list because only players are checked for permissions.
            if (sender instanceof Player p) {
                if (p.hasPermission("awakensmp.cmd.revive")) list.add("revive");
                if (p.hasPermission("awakensmp.cmd.deadplayers")) list.add("deadplayers");
                if (p.hasPermission("awakensmp.cmd.reloadconfig")) list.add("reloadconfig");
            }
            return list;
        } else if (args.length == 2 && "revive".equals(args[0])) {
            if (!(sender instanceof Player)) return new ArrayList<>();
            List<String> list = new ArrayList<>();
            // Each stored entry must be a valid UUID string, or UUID.fromString throws
            // IllegalArgumentException.
            for (String uuid : DeadPlayersData.get().getStringList("deadPlayers")) {
                // getName can return null for a UUID the server has no name for.
                list.add(Bukkit.getOfflinePlayer(UUID.fromString(uuid)).getName());
            }
            return list;
        } else return new ArrayList<>();
    }
}
