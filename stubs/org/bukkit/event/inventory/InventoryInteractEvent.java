// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryInteractEvent {
    private final Player whoClicked;
    private boolean cancelled;

    public InventoryInteractEvent(Player whoClicked) { this.whoClicked = whoClicked; }

    public CommandSender getWhoClicked() { return whoClicked; }
    /**
     * Reads the current open inventory, while Bukkit's view is fixed at creation.
     */
    public Inventory getView() { return whoClicked.getOpenInventory(); }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
