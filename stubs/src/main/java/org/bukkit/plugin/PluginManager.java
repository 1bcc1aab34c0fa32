// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.permissions.Permission;

public class PluginManager {
    public final List<Permission> permissions = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Duplicates are kept, where Bukkit throws IllegalArgumentException.
     */
    public void addPermission(Permission permission) { permissions.add(permission); }
    /**
     * Ignores the plugin argument.
     */
    public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
