// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public record World(String getName, int getMinHeight, Terrain terrain) {
    public interface Terrain { Material at(int x, int y, int z); }

    public Block getBlockAt(int x, int y, int z) { return new Block(terrain.at(x, y, z)); }

    public int getHighestBlockYAt(int x, int z) {
        // Fixed 319 start, unlike Bukkit's world height.
        int y = 319;
        while (y > getMinHeight && getBlockAt(x, y, z).getType() == Material.AIR) y--;
        return y;
    }
}
