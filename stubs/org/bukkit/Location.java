// Bukkit API stand-in.
package org.bukkit;

/**
 * Has no yaw or pitch, unlike Bukkit's Location.
 */
public record Location(World getWorld, double x, double y, double z) {
    @Override public Location clone() { return new Location(getWorld, x, y, z); }
    @Override public String toString() { return getWorld.getName() + " " + x + " " + y + " " + z; }

    public double distanceSquared(Location o) {
        if (getWorld != o.getWorld) throw new IllegalArgumentException("Cannot measure distance between worlds");
        return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z);
    }
}
