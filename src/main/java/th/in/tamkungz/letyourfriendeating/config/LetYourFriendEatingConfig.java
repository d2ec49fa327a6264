/*
 * Holds the mod's three settings as static fields shared by the whole game, and reads and writes
 * them through a properties file. load replaces each field from the file and falls back to its
 * default for any missing key or a missing file. save writes whatever values are in force and
 * creates the folder first. setServerConfig overrides two settings for a session, and
 * restoreLocalConfig undoes that by reading the file again.
 */
package th.in.tamkungz.letyourfriendeating.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;

public class LetYourFriendEatingConfig {
    // Minecraft's config folder, under the game's working directory
    private static final File CONFIG_FILE = new File("config", "letyourfriendeating.properties");

    /**
     * These initial values equal load's defaults, so code that reads the settings before load runs
     * sees the same values as with no file.
     */
    private static boolean feedFriendEnabled = true;
    private static int globalFeedCooldown = 1000; // milliseconds
    private static boolean debugEnabled = false;

    public static void load() {
        Properties props = new Properties();
        if (CONFIG_FILE.exists()) {
            try (Reader reader = new FileReader(CONFIG_FILE)) {
                props.load(reader);
            } catch (IOException e) {
                // After a read error, any keys that were read stay, and the defaults below fill
                // the rest.
                LetYourFriendEating.LOGGER.error("Could not read " + CONFIG_FILE, e);
            }
        }
        // Only "true" in any letter case gives true; for example "yes" or "1" gives false.
        feedFriendEnabled = Boolean.parseBoolean(props.getProperty("feedFriendEnabled", "true"));
        // A value that is not an integer, such as "1s", makes parseInt throw NumberFormatException
        // out of load. A value of 0 or below is accepted and means no cooldown in CooldownManager,
        // because any elapsed time is >= 0.
        globalFeedCooldown = Integer.parseInt(props.getProperty("globalFeedCooldown", "1000"));
        debugEnabled = Boolean.parseBoolean(props.getProperty("debugEnabled", "false"));
    }

    public static void save() {
        Properties props = new Properties();
        props.setProperty("feedFriendEnabled", String.valueOf(feedFriendEnabled));
        props.setProperty("globalFeedCooldown", String.valueOf(globalFeedCooldown));
        props.setProperty("debugEnabled", String.valueOf(debugEnabled));
        // mkdirs lets the first save create the config folder; if the folder already exists,
        // nothing changes.
        CONFIG_FILE.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(CONFIG_FILE)) {
            props.store(writer, "Let Your Friend Eating");
        } catch (IOException e) {
            LetYourFriendEating.LOGGER.error("Could not write " + CONFIG_FILE, e);
        }
    }

    public static boolean isFeedFriendEnabled() {
        return feedFriendEnabled;
    }

    public static void setFeedFriendEnabled(boolean enabled) {
        feedFriendEnabled = enabled;
    }

    public static int getGlobalFeedCooldown() {
        return globalFeedCooldown;
    }

    public static void setGlobalFeedCooldown(int cooldown) {
        globalFeedCooldown = cooldown;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    // The server's settings, received on login: in force on this client until logout, never saved
    public static void setServerConfig(boolean enabled, int cooldown) {
        // debugEnabled is left as it is, so only the two feeding settings come from the server.
        feedFriendEnabled = enabled;
        globalFeedCooldown = cooldown;
    }

    // On logout: the client's own saved settings again
    public static void restoreLocalConfig() {
        // Reading the file again also resets debugEnabled to its saved value, and resets every
        // setting to its default when no file exists.
        load();
    }
}
