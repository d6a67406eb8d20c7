/*
 * Turns clicks in the RTP menu into teleport requests. Any click or drag inside a view whose title
 * matches the menu is cancelled, so items cannot be taken. A click on one of the three icon slots
 * closes the menu and starts that dimension's countdown.
 */
package fi.dalnetix.plugin;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;

public class RtpListener implements Listener {

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        if (!(event.getWhoClicked() instanceof Player player)) return;

        String title = event.getView().getTitle();
        if (!RtpInventory.isRtpInventory(title)) return;

        event.setCancelled(true);

        // Raw slots 0 to 26 belong to the menu itself, so clicks in the player's own inventory
        // below never match an icon slot.
        int slot = event.getRawSlot();
        if (slot == RtpInventory.SLOT_OVERWORLD) {
            player.closeInventory();
            RtpTeleporter.start(player, RtpDimension.OVERWORLD);
        } else if (slot == RtpInventory.SLOT_NETHER) {
            player.closeInventory();
            RtpTeleporter.start(player, RtpDimension.NETHER);
        } else if (slot == RtpInventory.SLOT_END) {
            player.closeInventory();
            RtpTeleporter.start(player, RtpDimension.END);
        }
    }

    @EventHandler
    public void onInventoryDrag(InventoryDragEvent event) {
        if (RtpInventory.isRtpInventory(event.getView().getTitle())) event.setCancelled(true);
    }
}
