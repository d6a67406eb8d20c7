// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private long wait, period;
    private boolean cancelled;

    public void cancel() { cancelled = true; }

    /**
     * Returns nothing and allows rescheduling, where Bukkit throws.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        wait = delay;
        this.period = period;
        plugin.getServer().schedule(this);
    }

    public boolean tick() {
        if (!cancelled && --wait <= 0) {
            wait = period;
            run();
        }
        return !cancelled;
    }
}
