/*
 * Saves the sending player's position and world name under the Default keys, using the same
 * permission check as the VIP setter. The join handler uses these keys for players without
 * joinspawn.vip, and only when Default.Enable is the string "true".
 */
package me.renmerix.joinspawn;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class defaultcmd implements CommandExecutor {
    main plugin;

    public defaultcmd(main instance) {
        plugin = instance;
    }
    public  boolean onCommand(CommandSender sender, Command command, String commandlabel,String[] args) {
        if (!(sender instanceof Player player)) return false;
        // Both spawn setters are gated by this one permission node.
        if (player.hasPermission("joinspawn.setspawn")) {
            Double x = player.getLocation().getX();
            Double y = player.getLocation().getY();
            Double z = player.getLocation().getZ();
            String w = player.getWorld().getName();
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&f[&4&lJoinSpawn&f] &aSucessfully setted default spawn!"));
            // For example, a player standing at 10.5, 64, -3.2 stores Default.x=10.5,
            // Default.y=64.0 and Default.z=-3.2. Yaw and pitch are not stored, so the teleport
            // faces 0/0.
            main.plugin.getConfig().set("Default.x", x);
            main.plugin.getConfig().set("Default.y", y);
            main.plugin.getConfig().set("Default.z", z);
            main.plugin.getConfig().set("Default.world", w);
            // The order matters: the default file is created first if absent, then the in-memory
            // values are written over it.
            main.plugin.saveDefaultConfig();
            main.plugin.saveConfig();
        }
        else {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&f[&4&lJoinSpawn&f] &4You had no permission to do that"));
        }
        return false;
    }
}
