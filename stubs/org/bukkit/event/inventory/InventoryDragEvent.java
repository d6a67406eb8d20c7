// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public class InventoryDragEvent extends InventoryInteractEvent {
    public InventoryDragEvent(Player whoClicked) { super(whoClicked); }
}
