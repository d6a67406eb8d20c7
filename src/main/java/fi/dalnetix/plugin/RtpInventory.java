/*
 * Builds and opens a 27-slot chest menu with three named icons, one per dimension. It also exposes
 * the slot numbers and the title that RtpListener uses to recognize the menu and map a click back
 * to a dimension.
 */
package fi.dalnetix.plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RtpInventory {

    public static final String TITLE = "RTPMENU";
    public static final int    SIZE  = 27;

    /**
     * Slots 10, 13 and 16 sit in the middle row of the three-row grid, and the listener compares
     * raw slot numbers against these constants.
     */
    public static final int SLOT_OVERWORLD = 10;
    public static final int SLOT_NETHER    = 13;
    public static final int SLOT_END       = 16;

    public static void open(Player player) {
        Inventory inv = Bukkit.createInventory(null, SIZE, TITLE);

        inv.setItem(SLOT_OVERWORLD, makeItem(Material.GRASS_BLOCK,  ChatColor.GREEN      + "Overworld"));
        inv.setItem(SLOT_NETHER,    makeItem(Material.NETHERRACK,   ChatColor.RED        + "Nether"));
        inv.setItem(SLOT_END,       makeItem(Material.END_STONE,    ChatColor.DARK_PURPLE + "End"));

        player.openInventory(inv);
    }

    private static ItemStack makeItem(Material material, String name) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        // Meta can be absent, in which case the item keeps its default name.
        if (meta != null) {
            meta.setDisplayName(name);
            item.setItemMeta(meta);
        }
        return item;
    }

    public static boolean isRtpInventory(String title) {
        return TITLE.equals(title);
    }
}
