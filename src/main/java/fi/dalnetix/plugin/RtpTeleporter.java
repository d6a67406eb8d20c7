/*
 * Runs a per-player countdown and then moves the player to a random safe spot in the chosen
 * dimension. start schedules a repeating task that aborts if the player goes offline or moves.
 * When the countdown finishes, performTeleport resolves the world and findSafeLocation samples
 * random columns, validating each one with either the surface check or the nether scan.
 */
package fi.dalnetix.plugin;

import java.util.Random;
import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class RtpTeleporter {

    private static final Random RANDOM = new Random();
    /**
     * Number of one-second announcements before teleporting; the task fires once more after the
     * last announcement to perform the teleport.
     */
    private static final int COUNTDOWN = 5;

    /**
     * Floor materials rejected even when solid, checked by both the surface and the nether
     * searches.
     */
    private static final Set<Material> UNSAFE = Set.of(
        Material.LAVA,           Material.FIRE,          Material.CAMPFIRE,
        Material.SOUL_CAMPFIRE,  Material.MAGMA_BLOCK,   Material.CACTUS,
        Material.SWEET_BERRY_BUSH, Material.WITHER_ROSE
    );

    public static void start(Player player, RtpDimension dimension) {
        Location startLocation = player.getLocation().clone();

        // Runs immediately and then every 20 ticks, so with COUNTDOWN at 5 the player sees 5, 4,
        // 3, 2, 1 and is teleported on the sixth run.
        new BukkitRunnable() {
            int tick = COUNTDOWN;

            @Override
            public void run() {
                if (!player.isOnline()) {
                    cancel();
                    return;
                }

                // Moving away from the starting spot aborts the countdown
                if (player.getLocation().getWorld() != startLocation.getWorld()
                    || player.getLocation().distanceSquared(startLocation) > 1.0) {
                    cancel();
                    sendActionBar(player, ChatColor.RED + "Teleporting cancelled");
                    return;
                }

                if (tick > 0) {
                    sendActionBar(player, ChatColor.WHITE + "Teleporting in " + ChatColor.AQUA + tick);
                    tick--;
                } else {
                    cancel();
                    performTeleport(player, dimension);
                }
            }
        }.runTaskTimer(RtpPlugin.getInstance(), 0, 20);
    }

    private static void performTeleport(Player player, RtpDimension dimension) {
        World world = Bukkit.getWorld(dimension.worldName);
        if (world == null) {
            player.sendMessage(ChatColor.RED + "World '" + dimension.worldName + "' not found on this server.");
            return;
        }

        Location safe = findSafeLocation(world, dimension);
        if (safe == null) {
            player.sendMessage(ChatColor.RED + "Could not find a safe location. Try again.");
            return;
        }

        player.teleport(safe);
        sendActionBar(player, ChatColor.GREEN + "Teleported!");
    }

    private static Location findSafeLocation(World world, RtpDimension dimension) {
        // Bounds come out half-open: for the overworld the range is 20000, so nextInt yields
        // 0..19999 and x lands in -10000..9999.
        int range = dimension.maxCoord - dimension.minCoord;
        // Gives up after 15 random columns and returns null, which performTeleport reports to the
        // player.
        for (int attempt = 0; attempt < 15; attempt++) {
            int x = dimension.minCoord + RANDOM.nextInt(range);
            int z = dimension.minCoord + RANDOM.nextInt(range);

            Location loc = (dimension == RtpDimension.NETHER)
                ? getNetherSafe(world, x, z)
                : getSurfaceSafe(world, x, z, dimension);

            if (loc != null) return loc;
        }
        return null;
    }

    private static Location getSurfaceSafe(World world, int x, int z, RtpDimension dimension) {
        int surfaceY = world.getHighestBlockYAt(x, z);

        if (surfaceY <= world.getMinHeight()) return null;

        Material surface = world.getBlockAt(x, surfaceY, z).getType();
        if (!surface.isSolid()) return null;
        if (UNSAFE.contains(surface)) return null;

        Material feet = world.getBlockAt(x, surfaceY + 1, z).getType();
        Material head = world.getBlockAt(x, surfaceY + 2, z).getType();
        // Both blocks above the floor must be plain AIR, so water, grass or snow layers at feet or
        // head height also reject the column.
        if (feet != Material.AIR || head != Material.AIR) return null;

        // Adding 0.5 centers the player in the block column, standing on top of the surface block.
        return new Location(world, x + 0.5, surfaceY + 1, z + 0.5);
    }

    // Scans upward below the nether roof for a solid floor with two air blocks above it
    private static Location getNetherSafe(World world, int x, int z) {
        // Returns the lowest qualifying floor between y 5 and 110, so the player lands on the
        // first open ledge found from below rather than on the roof.
        for (int y = 5; y <= 110; y++) {
            Material floor = world.getBlockAt(x, y,     z).getType();
            Material feet  = world.getBlockAt(x, y + 1, z).getType();
            Material head  = world.getBlockAt(x, y + 2, z).getType();

            if (!floor.isSolid())     continue;
            if (UNSAFE.contains(floor)) continue;
            if (floor.name().contains("LAVA")) continue;
            if (feet != Material.AIR || head != Material.AIR) continue;

            return new Location(world, x + 0.5, y + 1, z + 0.5);
        }
        return null;
    }

    private static void sendActionBar(Player player, String message) {
        player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(message));
    }
}
