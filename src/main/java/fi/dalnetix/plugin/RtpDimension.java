/*
 * Fixed table of target worlds by name, each with the bounds that RtpTeleporter draws random X and
 * Z values from (lower bound included, upper excluded).
 */
package fi.dalnetix.plugin;

public enum RtpDimension {
    OVERWORLD("world",       -10000, 10000),
    NETHER   ("world_nether",  -2000,  2000),
    END      ("world_the_end", -1000,  1000);

    public final String worldName;
    public final int minCoord;
    public final int maxCoord;

    RtpDimension(String worldName, int minCoord, int maxCoord) {
        this.worldName = worldName;
        this.minCoord  = minCoord;
        this.maxCoord  = maxCoord;
    }
}
