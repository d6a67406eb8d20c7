// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    public static World getWorld(String name) { return server.getWorld(name); }
    /**
     * Ignores owner, which Bukkit keeps as holder.
     */
    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
}
