// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
    private final Player whoClicked;
    private final int rawSlot;
    private boolean cancelled;

    public InventoryClickEvent(Player whoClicked, int rawSlot) {
        this.whoClicked = whoClicked;
        this.rawSlot = rawSlot;
    }

    public CommandSender getWhoClicked() { return whoClicked; }
    public Inventory getView() { return whoClicked.getOpenInventory(); }
    public int getRawSlot() { return rawSlot; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
