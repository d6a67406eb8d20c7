// Bukkit API stand-in.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
    public Location location;
    public boolean online = true;
    private final Inventory own = new Inventory(5, "Crafting");
    private Inventory view = own;

    public Player(String name, Location location) { super(name); this.location = location; }

    public Location getLocation() { return location; }
    public boolean isOnline() { return online; }
    /**
     * Gives an Inventory, not an InventoryView as Bukkit does.
     */
    public Inventory getOpenInventory() { return view; }
    public Player spigot() { return this; }
    public void sendMessage(ChatMessageType type, BaseComponent... text) { show(type.name(), BaseComponent.toPlainText(text)); }

    public void openInventory(Inventory inventory) { view = inventory; show("MENU", inventory.toString()); }
    public void closeInventory() { view = own; show("MENU", "closed"); }
    /**
     * Always succeeds and fires no teleport event, unlike Bukkit.
     */
    public boolean teleport(Location to) { location = to; show("TELEPORT", to.toString()); return true; }
}
