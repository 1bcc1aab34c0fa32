// Example that plays the server's part: enables the plugin that plugin.yml names, has players use it
// and join, and disables it.
package example;

import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads the class named by plugin.yml's main key, enables it, sends spawn commands as players,
 * fires two join events, then disables it.
 */
public class startserver {
    public static void main(String[] args) throws Exception {
        Location spawn = new Location(new Server("world").getWorld("world"), 10.5, 64, -20.5);
        String mainClass = YamlConfiguration.loadConfiguration(
                new InputStreamReader(startserver.class.getResourceAsStream("/plugin.yml"))).getString("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(mainClass).getConstructor().newInstance();
        plugin.onEnable();
        Player admin = new Player(spawn, "joinspawn.setspawn");
        Bukkit.dispatchCommand(admin, "setvipspawn");
        admin.teleport(new Location(spawn.getWorld(), 0.5, 70, 0.5));
        Bukkit.dispatchCommand(admin, "setdefaultspawn");
        Player vip = new Player(null, "joinspawn.vip");
        Player plain = new Player(null);
        Bukkit.dispatchCommand(plain, "setvipspawn");
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(vip));
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(plain));
        System.out.println("VIP player joined at " + vip.getLocation() + ", plain player at " + plain.getLocation());
        plugin.onDisable();
    }
}
