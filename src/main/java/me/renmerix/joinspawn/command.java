/*
 * Saves the sending player's current x, y, z and world name under the VIP keys of the plugin
 * config, then writes the config to disk. Only players holding joinspawn.setspawn can do this. The
 * join handler in main reads these keys back to teleport players who have joinspawn.vip.
 */
package me.renmerix.joinspawn;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class command implements CommandExecutor {
    main plugin;

    public command(main instance) {
        plugin = instance;

    }
    public  boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
        // Console and other non-player senders get false and nothing is stored, because a player
        // location is needed.
        if (!(sender instanceof Player player)) return false;
        if (player.hasPermission("joinspawn.setspawn")) {
            Double x = player.getLocation().getX();
            Double y = player.getLocation().getY();
            Double z = player.getLocation().getZ();
            String w = player.getWorld().getName();
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&f[&4&lJoinSpawn&f] &aSucessfully setted vip's spawn!"));
            // Coordinates and world are stored as separate keys, and main rebuilds a Location from
            // them when a player joins.
            main.plugin.getConfig().set("VIP.x", x);
            main.plugin.getConfig().set("VIP.y", y);
            main.plugin.getConfig().set("VIP.z", z);
            main.plugin.getConfig().set("VIP.world", w);

            // saveDefaultConfig only writes the bundled config.yml when no file exists, so it
            // cannot overwrite the values set above before saveConfig persists them.
            main.plugin.saveDefaultConfig();
            main.plugin.saveConfig();
        }
        else {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&f[&4&lJoinSpawn&f] &4You had no permission to do that"));
        }
        return false;
    }
}
