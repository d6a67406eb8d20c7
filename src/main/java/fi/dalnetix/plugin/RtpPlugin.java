/*
 * Enables the plugin by wiring the rtp command and the menu listener, and keeps a static reference
 * that RtpTeleporter needs to schedule its countdown task, so getInstance only returns a value
 * after onEnable has run.
 */
package fi.dalnetix.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public class RtpPlugin extends JavaPlugin {

    private static RtpPlugin instance;

    @Override
    public void onEnable() {
        instance = this;
        getCommand("rtp").setExecutor(new RtpCommand());
        getServer().getPluginManager().registerEvents(new RtpListener(), this);
        getLogger().info("RtpPlugin enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("RtpPlugin disabled!");
    }

    public static RtpPlugin getInstance() {
        return instance;
    }
}
