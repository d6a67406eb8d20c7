// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    // Those before STONE are not solid.
    AIR, WATER, LAVA, FIRE, SWEET_BERRY_BUSH, WITHER_ROSE,
    STONE, GRASS_BLOCK, NETHERRACK, END_STONE, CAMPFIRE, SOUL_CAMPFIRE, MAGMA_BLOCK, CACTUS;

    public boolean isSolid() { return ordinal() >= STONE.ordinal(); }
}
