// Bukkit API stand-in.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {
    private final String name;

    public CommandSender(String name) { this.name = name; }
    public void sendMessage(String message) { show("CHAT", message); }

    /**
     * Drops § colour codes, which Bukkit passes on.
     */
    protected void show(String kind, String text) { Bukkit.getServer().out.accept(name + " " + kind + ": " + text.replaceAll("\u00a7.", "")); }
}
