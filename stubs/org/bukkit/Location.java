// Bukkit API stand-in.
package org.bukkit;

public record Location(World world, double x, double y, double z) {
    @Override public Location clone() { return new Location(world, x, y, z); }
    @Override public String toString() { return world.getName() + " " + x + " " + y + " " + z; }

    public double distanceSquared(Location o) {
        return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z);
    }
}
