// Stand-in for Bukkit's JavaPlugin: plugin.yml, data folder, config.yml and commands.
package org.bukkit.plugin.java;

import java.io.*;

import org.bspfsystems.yamlconfiguration.file.*;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {
    private final PluginDescriptionFile description = new PluginDescriptionFile(bundled("plugin.yml"));
    private final File configFile = new File(getDataFolder(), "config.yml");
    private FileConfiguration config;

    // Stand-in for Bukkit's PluginDescriptionFile: what plugin.yml says.
    public static class PluginDescriptionFile {
        private final YamlConfiguration yaml;

        PluginDescriptionFile(YamlConfiguration yaml) { this.yaml = yaml; }
        public String getName() { return yaml.getString("name"); }
        public String getVersion() { return yaml.getString("version"); }
    }

    private YamlConfiguration bundled(String name) {
        return YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/" + name)));
    }

    private void save(FileConfiguration configuration) {
        getDataFolder().mkdirs();
        try {
            configuration.save(configFile);
        } catch (IOException e) {
            // Throws here, where Bukkit's saveConfig only logs the failure.
            throw new IllegalStateException(e);
        }
    }

    public PluginDescriptionFile getDescription() { return description; }
    public Server getServer() { return Bukkit.getServer(); }
    public File getDataFolder() { return new File("plugins", description.getName()); }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
            config.setDefaults(bundled("config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        save(getConfig());
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            // Rewrites the parsed YAML, where Bukkit copies the bundled file byte for byte.
            save(bundled("config.yml"));
        }
    }

    public Command getCommand(String name) {
        boolean declared = description.yaml.contains("commands." + name);
        return declared ? getServer().commands.computeIfAbsent(name, key -> new Command()) : null;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
