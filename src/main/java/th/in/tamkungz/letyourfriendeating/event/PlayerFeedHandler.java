/*
 * Gatekeeper for a player's interaction with an entity. It drops the event when the feature flag
 * is off or when CooldownManager reports the feeder's func_110124_au key still on cooldown.
 * Otherwise it passes the whole event to PlayerFeeder.tryFeedEvent, which checks the target and
 * the item.
 */
package th.in.tamkungz.letyourfriendeating.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.logic.PlayerFeeder;
import th.in.tamkungz.letyourfriendeating.manager.CooldownManager;

public class PlayerFeedHandler {

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (event == null) {
            return; // ตรวจสอบว่า event ไม่เป็น null
        }
        if (!LetYourFriendEating.isFeedFriendEnabled()) {
            return;
        }
        if (!(event.getEntityPlayer() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer feeder = event.getEntityPlayer();

        // The cooldown is only read here. It is written by PlayerFeeder once a normal feed goes
        // through, so a rejected attempt does not start a new cooldown.
        if (!CooldownManager.canFeed(feeder.func_110124_au())) {
            return;
        }

        PlayerFeeder.tryFeedEvent(event);
    }
}
