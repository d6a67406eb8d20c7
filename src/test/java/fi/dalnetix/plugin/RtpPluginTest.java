/*
 * Drives the plugin end to end. Each test builds a Server with an overworld and a nether that read
 * their terrain from ground, loads the plugin, then dispatches rtp, clicks slots and runs ticks.
 * Every line a sender shows lands in seen, and the tests compare those lines along with the
 * player's location. No world_the_end exists, so the End slot gives the missing-world message.
 */
package fi.dalnetix.plugin;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.*;
import org.junit.jupiter.api.*;

class RtpPluginTest {
    final List<String> seen = new ArrayList<>();
    /**
     * By default there is stone below y 64 and air from 64 up, so the start at y 64 stands on
     * stone.
     */
    World.Terrain ground = (x, y, z) -> y < 64 ? STONE : AIR;
    Server server;
    Location start;
    Player player;

    @BeforeEach
    void enable() throws Exception {
        // Both worlds call ground afresh on every lookup, so a test that reassigns ground after
        // this setup still changes the terrain.
        server = new Server(new World("world", -64, (x, y, z) -> ground.at(x, y, z)), new World("world_nether", 0, (x, y, z) -> ground.at(x, y, z)));
        server.out = seen::add;
        server.load();
        player = new Player("P", start = new Location(server.getWorld("world"), 0.5, 64, 0.5));
    }

    /**
     * Opens the menu, clicks slot, runs 20 ticks per second and returns the last shown line;
     * rtp(10, 6) runs 120 ticks.
     */
    String rtp(int slot, int seconds) throws Exception {
        server.dispatch(player, "rtp");
        server.click(player, slot);
        return tick(20 * seconds);
    }

    String tick(int ticks) {
        server.tick(ticks);
        return seen.get(seen.size() - 1);
    }

    @Test
    void rtpOpensTheMenuForPlayersOnly() {
        server.dispatch(player, "rtp");
        server.dispatch(new CommandSender("C"), "rtp");
        assertEquals(List.of("P MENU: RTPMENU, 27 slots | 10 GRASS_BLOCK Overworld | 13 NETHERRACK Nether | 16 END_STONE End",
            "C CHAT: Only players can use this command."), seen);
    }

    @Test
    void theNetherSlotClosesTheMenuAndLandsInTheLowestOpeningOverASafeFloor() throws Exception {
        // Openings are at 21 over magma, at 31 over netherrack at 30, and at 51 over netherrack at
        // 50. Expecting 31 shows that magma is refused and the lowest safe opening wins.
        ground = (x, y, z) -> y < 20 || y == 30 || y == 50 ? NETHERRACK : y == 20 ? MAGMA_BLOCK : AIR;
        assertTrue(server.dispatch(player, "rtp"));
        assertTrue(server.click(player, 13).isCancelled());
        // Crafting is the player's own inventory, so the menu was closed.
        assertEquals("Crafting", player.getOpenInventory().getTitle());
        tick(120);
        assertEquals("world_nether", player.location.getWorld().getName());
        assertEquals(31, player.location.y());
    }

    @Test
    void theCountdownShowsFiveToOneOnceASecondThenLandsCentredOneAboveASafeTopInRange() throws Exception {
        // The top solid block is at 60 plus x mod 5, and columns where x plus z is a multiple of 4
        // are water. For example, x 3 and z 1 tops out with water at 63.
        ground = (x, y, z) -> y > 60 + Math.floorMod(x, 5) ? AIR : Math.floorMod(x + z, 4) != 0 ? GRASS_BLOCK : WATER;
        rtp(10, 0);
        for (int count = 5; count > 0; count--) assertEquals("P ACTION_BAR: Teleporting in " + count, tick(20));
        assertEquals("P ACTION_BAR: Teleported!", tick(20));
        int x = (int) Math.floor(player.location.x()), z = (int) Math.floor(player.location.z());
        assertEquals(new Location(start.getWorld(), x + 0.5, 61 + Math.floorMod(x, 5), z + 0.5), player.location);
        assertNotEquals(0, Math.floorMod(x + z, 4));
        assertTrue(x >= -10000 && x < 10000 && z >= -10000 && z < 10000);
    }

    @Test
    void dragsOtherSlotsAndOtherViewsStartNothing() throws Exception {
        server.dispatch(player, "rtp");
        assertTrue(server.click(player, 11).isCancelled());
        assertTrue(server.fire(new InventoryDragEvent(player)).isCancelled());
        player.openInventory(Bukkit.createInventory(null, 27, "Chest"));
        assertFalse(server.click(player, 10).isCancelled());
        tick(120);
        assertEquals(2, seen.size());
    }

    @Test
    void movingOverOneBlockOrToAnotherWorldCancelsAndLoggingOffStops() throws Exception {
        rtp(10, 1);
        // Exactly one block from the start keeps the countdown going.
        player.location = new Location(start.getWorld(), 1.5, 64, 0.5);
        assertEquals("P ACTION_BAR: Teleporting in 4", tick(20));
        // Being 1.5 blocks from the start cancels.
        player.location = new Location(start.getWorld(), 2, 64, 0.5);
        assertEquals("P ACTION_BAR: Teleporting cancelled", tick(120));
        rtp(10, 1);
        player.location = new Location(server.getWorld("world_nether"), 2, 64, 0.5);
        assertEquals("P ACTION_BAR: Teleporting cancelled", tick(20));
        rtp(10, 1);
        // Once offline, the task shows nothing more, so the last line stays the first count.
        player.online = false;
        assertEquals("P ACTION_BAR: Teleporting in 5", tick(120));
    }

    @Test
    void waterCactusAndVoidAreNeverChosen() throws Exception {
        for (Material top : List.of(WATER, CACTUS, AIR)) {
            // Only y 63 varies; with AIR every block is air, a void down to the minimum height.
            ground = (x, y, z) -> y > 63 ? AIR : y == 63 || top == AIR ? top : STONE;
            assertEquals("P CHAT: Could not find a safe location. Try again.", rtp(10, 6));
            assertEquals(start, player.location);
        }
    }

    @Test
    void aMissingWorldIsReported() throws Exception {
        assertEquals("P CHAT: World 'world_the_end' not found on this server.", rtp(16, 6));
    }
}
