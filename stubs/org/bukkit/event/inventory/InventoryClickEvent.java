// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public class InventoryClickEvent extends InventoryInteractEvent {
    private final int rawSlot;

    public InventoryClickEvent(Player whoClicked, int rawSlot) { super(whoClicked); this.rawSlot = rawSlot; }

    public int getRawSlot() { return rawSlot; }
}
