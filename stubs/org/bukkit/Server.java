// Minecraft server stand-in; main is its console.
package org.bukkit;

import static org.bukkit.Material.*;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public Consumer<String> out = System.out::println;
    private final Map<String, World> worlds = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<BukkitRunnable> tasks = new ArrayList<>();
    private JavaPlugin plugin;

    public Server(World... worlds) {
        Bukkit.server = this;
        for (World world : worlds) this.worlds.put(world.getName(), world);
    }

    public World getWorld(String name) { return worlds.get(name); }
    public Command getCommand(String name) { return commands.get(name); }
    /**
     * Returns itself, where Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() { return this; }
    /**
     * Ignores the plugin, unlike Bukkit, which ties the listener to it.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public void schedule(BukkitRunnable task) { tasks.add(task); }

    public void load() throws Exception {
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new Command());
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    public boolean dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public InventoryClickEvent click(Player who, int rawSlot) throws ReflectiveOperationException { return fire(new InventoryClickEvent(who, rawSlot)); }

    public <T> T fire(T event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
        }
        return event;
    }

    public void tick(int ticks) {
        // Time passes only when tick is called, not twenty times a second as on a running server.
        for (; ticks > 0; ticks--) for (BukkitRunnable task : List.copyOf(tasks)) if (!task.tick()) tasks.remove(task);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(
            new World("world", -64, (x, y, z) -> y > 64 ? AIR : y < 64 ? STONE : GRASS_BLOCK),
            new World("world_nether", 0, (x, y, z) -> y < 32 || y == 127 ? NETHERRACK : AIR),
            new World("world_the_end", 0, (x, y, z) -> y < 60 && x * x + z * z < 640_000 ? END_STONE : AIR));
        server.load();
        Player player = new Player("Player", new Location(server.getWorld("world"), 0.5, 65, 0.5));
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String word = in.next();
            switch (word) {
                case "click" -> server.click(player, in.nextInt());
                case "move" -> player.location = new Location(player.location.getWorld(), in.nextDouble(), in.nextDouble(), in.nextDouble());
                case "wait" -> server.tick(20 * in.nextInt());
                case "quit" -> player.online = false;
                default -> server.dispatch(word.startsWith("/") ? player : new CommandSender("CONSOLE"), word.replace("/", "") + in.nextLine());
            }
        }
        server.plugin.onDisable();
    }
}
