// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final List<String> worlds;
    public final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public Server(String... worlds) {
        this.worlds = List.of(worlds);
        Bukkit.server = this;
    }

    /**
     * A new World each call and case-sensitive, where Bukkit returns the one loaded world object.
     */
    public World getWorld(String name) { return worlds.contains(name) ? new World(name) : null; }
    public PluginManager getPluginManager() { return pluginManager; }
    public CommandSender getConsoleSender() { return System.out::println; }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + line);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
