// Bukkit API stand-in.
package org.bukkit.inventory;

/**
 * Carries a title, which Bukkit keeps on InventoryView.
 */
public record Inventory(ItemStack[] items, String getTitle) {
    public Inventory(int size, String title) { this(new ItemStack[size], title); }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    @Override
    public String toString() {
        String text = getTitle + ", " + items.length + " slots";
        for (int slot = 0; slot < items.length; slot++) if (items[slot] != null) text += " | " + slot + " " + items[slot];
        return text;
    }
}
