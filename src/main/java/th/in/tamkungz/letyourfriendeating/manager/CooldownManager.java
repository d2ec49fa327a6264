/*
 * Tracks, for each feeder UUID, the wall-clock time of their last feed, and allows another feed
 * once the configured cooldown in milliseconds has passed. canFeed only checks, so a caller must
 * call recordFeed after feeding to start the wait.
 */
package th.in.tamkungz.letyourfriendeating.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

public class CooldownManager {
    private static final Map<UUID, Long> lastFeedTimes = new HashMap<>();

    public static boolean canFeed(UUID feederId) {
        Long lastFeed = lastFeedTimes.get(feederId);
        return lastFeed == null
                || System.currentTimeMillis() - lastFeed >= LetYourFriendEatingConfig.getGlobalFeedCooldown();
    }

    public static void recordFeed(UUID feederId) {
        lastFeedTimes.put(feederId, System.currentTimeMillis());
    }
}
