// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {
    private final Set<String> permissions;
    private Location location;
    public final List<String> messages = new ArrayList<>();

    public Player(Location location, String... permissions) {
        this.location = location;
        this.permissions = Set.of(permissions);
    }

    /**
     * Only the listed names count, unlike Bukkit, where op status and permission defaults also
     * grant.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public boolean hasPermission(Permission permission) { return hasPermission(permission.getName()); }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(message);
    }
}
