// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    DARK_PURPLE, GREEN, AQUA, RED, WHITE;

    @Override public String toString() { return "\u00a7" + "5abcf".charAt(ordinal()); }
}
