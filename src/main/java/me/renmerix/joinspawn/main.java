/*
 * Plugin entry point. On enable it registers two permissions, publishes itself in the static
 * plugin field, listens for joins, binds both set-spawn commands and seeds Default.Enable. Both
 * executors reach the config only through that static field. On join, VIP players go to the VIP
 * spawn and have "fly enable" dispatched as them. Other players go to the default spawn when it is
 * enabled.
 */
package me.renmerix.joinspawn;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
    public  Permission vip = new Permission("joinspawn.vip");
    public  Permission setspawn = new Permission("joinspawn.setspawn");
    public static main plugin;
    /**
     * Read once per instance and used only in the enable and disable console messages.
     */
    public String version = this.getDescription().getVersion();
    public String name = this.getDescription().getName();
    @Override
    public void onEnable() {
        PluginManager pm = this.getServer().getPluginManager();
        pm.addPermission(vip);
        pm.addPermission(setspawn);
        // This must be set before any command or join event runs, because those paths dereference
        // the static field.
        plugin = this;
        Bukkit.getPluginManager().registerEvents(this,this);
        registercommands();
        getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l" + this.name + " " + this.version + " " + "&4&lhad been enabled"));
        // The value is stored as a string because the join handler compares it with the exact
        // string "true".
        if (plugin.getConfig().getString("Default.Enable") == null) {
            plugin.getConfig().set("Default.Enable","true");
        }
        File file = new File(getDataFolder(), "config.yml");
        if (!file.exists()) {
            getConfig().options().copyDefaults(true);
        }
        // This writes config.yml only when none exists, so the seeded Default.Enable stays in
        // memory until a setspawn command calls saveConfig.
        this.saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l" + this.name + " " + this.version + " " + "&4&lhad been disabled"));
        this.saveDefaultConfig();
        // Cleared so the static field no longer points at the disabled instance.
        plugin = null;
    }
    private void registercommands(){
        // setvipspawn writes the VIP keys and setdefaultspawn writes the Default keys, both of
        // which are read in onPlayerJoin.
        this.getCommand("setvipspawn").setExecutor(new command(this));
        this.getCommand("setdefaultspawn").setExecutor(new defaultcmd(this));
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e){
        Player player = e.getPlayer();
        if (player.hasPermission(vip)) {
            // An unset spawn leaves the player where they are.
            Double x = plugin.getConfig().getDouble("VIP.x");

            Double y = plugin.getConfig().getDouble("VIP.y");

            Double z = plugin.getConfig().getDouble("VIP.z");

            String world = plugin.getConfig().getString("VIP.world", "");

            World w = getServer().getWorld(world);

            Location location = new Location(w,x,y,z);

            // The teleport happens only if the stored world name resolves to a loaded world. Unset
            // coordinates read as 0.0 from getDouble.
            if (w != null) player.teleport(location);

            // This runs on every VIP join, even when no teleport happened, and it executes with
            // the joining player's own permissions.
            Bukkit.dispatchCommand(player, "fly enable");
        }
        else
        {
            // Any other value, including null, skips the default spawn entirely.
            if (!"true".equals(plugin.getConfig().getString("Default.Enable"))) {
                return;
            }
            Double x = plugin.getConfig().getDouble("Default.x");

            Double y = plugin.getConfig().getDouble("Default.y");

            Double z = plugin.getConfig().getDouble("Default.z");

            String world = plugin.getConfig().getString("Default.world", "");

            World w = getServer().getWorld(world);

            // For example, with Default.x=10.5, y=64, z=-3.2 and the world loaded, the player
            // lands at (10.5, 64.0, -3.2).
            Location location = new Location(w,x,y,z);

            if (w != null) player.teleport(location);

        }
    }


}
