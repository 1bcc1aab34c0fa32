/*
 * Drives the plugin through the stub server: before each test config.yml is deleted and the plugin
 * enabled, then tests send commands and join events through Bukkit and check sender messages, the
 * saved file text and player locations.
 */
package me.renmerix.joinspawn;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.*;

public class mainTest {
    private final File file = new File("plugins/JoinSpawn/config.yml");
    /**
     * JUnit makes a new instance per test, so each test gets a fresh Server, registered as
     * Bukkit.server, with empty permission and listener lists.
     */
    private final Server server = new Server("world");
    private final main plugin = new main();

    @Before
    public void enable() {
        file.delete();
        plugin.onEnable();
    }

    private Player player(double x, String... permissions) {
        // Places the player at (x, 64, -x), so player(2) prints as world 2.0 64.0 -2.0.
        return new Player(new Location(server.getWorld("world"), x, 64, -x), permissions);
    }

    private String join(Player player) throws Exception {
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        return player.messages + " " + player.getLocation();
    }

    @Test
    public void enableAddsPermissionsAndConfigAndDisableClearsPlugin() {
        assertEquals(List.of(plugin.vip, plugin.setspawn), Bukkit.getPluginManager().permissions);
        assertTrue(file.exists());
        plugin.onDisable();
        assertNull(main.plugin);
    }

    @Test
    public void spawnCommandsNeedPermissionAndSaveWhereJoiningPlayersGo() throws Exception {
        Player guest = player(1);
        Bukkit.dispatchCommand(guest, "setvipspawn");
        Bukkit.dispatchCommand(guest, "setdefaultspawn");
        assertTrue(guest.messages.get(0).contains("no permission") && guest.messages.get(1).contains("no permission"));
        assertEquals("Default:\n  Enable: 'true'\n", Files.readString(file.toPath()));
        // No spawn is saved yet, so both the guest and the VIP joiner stay at 1.0 64.0 -1.0.
        assertTrue((join(guest) + join(player(1, "joinspawn.vip"))).matches("(.*1.0 64.0 -1.0){2}"));
        Bukkit.dispatchCommand(player(1, "joinspawn.setspawn"), "setvipspawn");
        Bukkit.dispatchCommand(player(2, "joinspawn.setspawn"), "setdefaultspawn");
        assertEquals("VIP:\n  x: 1.0\n  y: 64.0\n  z: -1.0\n  world: world\nDefault:\n  Enable: 'true'\n"
                + "  x: 2.0\n  y: 64.0\n  z: -2.0\n  world: world\n", Files.readString(file.toPath()));
        // The stub server registers no fly command, so that dispatched line comes back to the
        // player as this message.
        assertEquals("[Unknown command: fly enable] world 1.0 64.0 -1.0", join(player(5, "joinspawn.vip")));
        assertEquals("[] world 2.0 64.0 -2.0", join(player(5)));
        // Set in memory only, and as a string like the quoted 'true' in the file.
        plugin.getConfig().set("Default.Enable", "false");
        assertEquals("[] world 5.0 64.0 -5.0", join(player(5)));
    }
}
