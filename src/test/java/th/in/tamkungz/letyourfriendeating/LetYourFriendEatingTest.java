/*
 * Runs the mod end to end: each test starts from a reset config and a new server where Alice feeds
 * Bob by posting entity-interact events on the Forge bus, then checks hunger, held stacks and
 * saved counts. Commands run through the server's dispatcher at a chosen permission level. Saved
 * settings are checked by overwriting memory and loading the config file back. The config is
 * static and outlives each test, so startServer resets it first.
 */
package th.in.tamkungz.letyourfriendeating;

import static org.junit.jupiter.api.Assertions.*;
import static th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig.*;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

import th.in.tamkungz.letyourfriendeating.client.gui.LYFEConfigScreen;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;
import th.in.tamkungz.letyourfriendeating.network.NetworkSetup;

// The mod as the stand-in loader joins it: loaded once, one fresh server with Alice and a hungry Bob per test.
class LetYourFriendEatingTest {
    /**
     * Replaced before every test by startServer, each time with a new server and overworld.
     */
    private MinecraftServer server;
    private EntityPlayerMP alice;
    private EntityPlayerMP bob;

    /**
     * Runs once for the class, before any startServer, and loads the mod for Dist.CLIENT.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load("th.in.tamkungz.letyourfriendeating", Dist.CLIENT);
    }

    @BeforeEach
    void startServer() {
        // Tests change and save this static config, so enabled, a 1000 ms cooldown and debug off
        // are set again before each one.
        setServerConfig(true, 1000);
        setDebugEnabled(false);
        server = new MinecraftServer();
        // Hands the new server to the mod; the tests then run feedfriend commands through this
        // server's dispatcher.
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
        alice = join("Alice");
        bob = join("Bob");
        // Bob starts at 10 of 20 so he can be fed; Alice and later joiners keep the full default
        // of 20.
        bob.func_71024_bL().foodLevel = 10;
    }

    private EntityPlayerMP join(String name) {
        EntityPlayerMP player = new EntityPlayerMP(server.overworld, name);
        // Added straight to the player list, where a player-name argument such as stats Bob finds
        // him.
        server.func_184103_al().func_181057_v().add(player);
        return player;
    }

    // Alice, holding count of item, right-clicks target; true when the mod fed them
    private boolean feed(EntityPlayer target, Item item, int count) {
        // Each call replaces Alice's hand with a new stack of exactly count, dropping any
        // leftover.
        alice.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, count));
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(alice, EnumHand.MAIN_HAND, target);
        MinecraftForge.EVENT_BUS.post(event);
        // Only a cancelled event with SUCCESS counts; a cancelled event with another result gives
        // false.
        return event.isCanceled() && event.getCancellationResult() == EnumActionResult.SUCCESS;
    }

    private ItemStack held() {
        return alice.func_184586_b(EnumHand.MAIN_HAND);
    }

    private FeedStatsSavedData.PlayerStats stats(EntityPlayer player) {
        return FeedStatsSavedData.get(server.overworld).getStats(player.func_110124_au());
    }

    @Test
    void feedingAHungryFriendFeedsThemUsesTheFoodAndCountsIt() {
        assertTrue(feed(bob, Items.COOKED_BEEF, 2));
        // Food goes 10 + 8 = 18; saturation goes 5 + 8 × 0.8 × 2 = 17.8, under the cap set by the
        // new level of 18.
        assertEquals(18, bob.func_71024_bL().foodLevel);
        assertEquals(17.8F, bob.func_71024_bL().foodSaturationLevel, 0.001F);
        // Two steaks were held and one is left, so a feed uses one item.
        assertEquals(1, held().getCount());
        assertEquals(1, stats(alice).fedCount);
        assertEquals(1, stats(bob).eatenCount);
    }

    @Test
    void onlyAGoldenAppleFeedsAFullPlayerAndNothingFeedsWhenOffOneselfOrInsideTheCooldown() {
        setFeedFriendEnabled(false);
        assertFalse(feed(bob, Items.COOKED_BEEF, 1));
        setFeedFriendEnabled(true);
        // Alice is made hungry so that this refusal is for feeding herself, not for being full;
        // her level stays 10.
        alice.func_71024_bL().foodLevel = 10;
        assertFalse(feed(alice, Items.COOKED_BEEF, 1));
        EntityPlayerMP full = join("Carol");
        assertFalse(feed(full, Items.COOKED_BEEF, 1));
        assertEquals(10, alice.func_71024_bL().foodLevel);

        assertTrue(feed(full, Items.GOLDEN_APPLE, 1));
        assertEquals(14.6F, full.func_71024_bL().foodSaturationLevel, 0.001F);
        assertTrue(full.activePotions.contains("minecraft:regeneration"));
        // Bob is hungry and the feature is on, so this refusal is the 1000 ms cooldown after
        // feeding Carol.
        assertFalse(feed(bob, Items.COOKED_BEEF, 1));
        assertEquals(10, bob.func_71024_bL().foodLevel);

        // With no cooldown, creative Alice feeds Bob and her single steak stays at 1.
        setGlobalFeedCooldown(0);
        alice.gameMode = "creative";
        assertTrue(feed(bob, Items.COOKED_BEEF, 1));
        assertEquals(1, held().getCount());
    }

    @Test
    void stewsLeaveABowlMilkClearsEffectsAndEternalFoodIsNotUsedUp() {
        setGlobalFeedCooldown(0);
        assertTrue(feed(bob, Items.field_151009_A, 1));
        assertEquals(16, bob.func_71024_bL().foodLevel);
        // The single stew is used and a bowl takes its place in hand.
        assertSame(Items.field_151054_z, held().func_77973_b());
        // With two soups, one stays in hand, so the bowl goes to inventory slot 0 instead.
        assertTrue(feed(bob, Items.field_185165_cW, 2));
        assertEquals(1, held().getCount());
        assertSame(Items.field_151054_z, alice.field_71071_by.mainInventory.get(0).func_77973_b());
        assertEquals(2, stats(alice).fedCount);

        bob.activePotions.add("minecraft:poison");
        assertTrue(feed(bob, Items.field_151117_aB, 1));
        assertTrue(bob.activePotions.isEmpty());
        assertSame(Items.field_151133_ar, held().func_77973_b());

        // The stew and soup took Bob to 20 (10 + 6 + 6, capped), so he is made hungry again.
        bob.func_71024_bL().foodLevel = 10;
        // An item from another namespace feeds like food, 10 + 8 = 18, yet the held stack stays at
        // 1, so it is not used up.
        assertTrue(feed(bob, new ItemFood(new ResourceLocation("examplemod", "eternal_steak"), 8, 0.8F), 1));
        assertEquals(18, bob.func_71024_bL().foodLevel);
        assertEquals(1, held().getCount());
    }

    @Test
    void operatorCommandsChangeSaveAndAnnounceTheSettings() throws Exception {
        // Saved first so the file exists; each set after a command changes memory only, so the
        // load proves the command wrote the file.
        save();
        CommandSource operator = new CommandSource(alice, server, 2);
        server.commands.execute("feedfriend toggle", operator);
        setFeedFriendEnabled(true);
        load();
        assertFalse(isFeedFriendEnabled());
        server.commands.execute("feedfriend cooldown 500", operator);
        setGlobalFeedCooldown(1000);
        load();
        assertEquals(500, getGlobalFeedCooldown());
        // Bob ran nothing yet received both messages, each naming Alice.
        assertEquals(Arrays.asList("[FeedFriend] Feature disabled by Alice", "[FeedFriend] Cooldown set to 500 ms by Alice"), bob.chat);
    }

    @Test
    void commandsRefuseAPlayerWithoutOperatorLevelAndANegativeCooldown() {
        // Level 0 is refused both setting commands, and level 2 cannot set a negative cooldown;
        // the startServer values stay.
        CommandSource player = new CommandSource(bob, server, 0);
        assertThrows(CommandSyntaxException.class, () -> server.commands.execute("feedfriend toggle", player));
        assertThrows(CommandSyntaxException.class, () -> server.commands.execute("feedfriend cooldown 500", player));
        assertThrows(CommandSyntaxException.class, () -> server.commands.execute("feedfriend cooldown -1", new CommandSource(alice, server, 2)));
        assertTrue(isFeedFriendEnabled());
        assertEquals(1000, getGlobalFeedCooldown());
    }

    @Test
    void statsShowTheCountsOfTheSenderOrOfTheNamedPlayer() throws Exception {
        feed(bob, Items.COOKED_BEEF, 1);
        CommandSource source = new CommandSource(alice, server, 0);
        server.commands.execute("feedfriend stats", source);
        server.commands.execute("feedfriend stats Bob", source);
        // With no name the report is the sender's; Bob is looked up among joined players; each
        // report is three lines in the sender's chat.
        assertEquals(Arrays.asList("§6--- Feed Stats: Alice ---", "§aFed Others: §f1 times", "§bFed By Others: §f0 times",
                "§6--- Feed Stats: Bob ---", "§aFed Others: §f0 times", "§bFed By Others: §f1 times"), alice.chat);
    }

    @Test
    void statsReadBackWhatTheyWriteAndSkipAZeroUuid() {
        // Built directly, with no world, to test the NBT round trip alone.
        FeedStatsSavedData data = new FeedStatsSavedData();
        UUID feeder = UUID.randomUUID();
        UUID zero = new UUID(0, 0);
        data.incrementFedCount(feeder);
        data.incrementFedCount(feeder);
        data.incrementEatenCount(feeder);
        data.incrementFedCount(zero);

        FeedStatsSavedData read = new FeedStatsSavedData();
        // The compound filled by data's func_189551_b is handed to read's func_76184_a.
        read.func_76184_a(data.func_189551_b(new NBTTagCompound()));
        assertEquals(2, read.getStats(feeder).fedCount);
        assertEquals(1, read.getStats(feeder).eatenCount);
        assertEquals(0, read.getStats(zero).fedCount);
    }

    @Test
    void configKeepsWhatIsSavedAndDefaultsWithoutAFile() {
        // Every setting is moved off its default before saving, so the load can only bring them
        // back from the file.
        setServerConfig(false, 250);
        setDebugEnabled(true);
        save();
        setServerConfig(true, 1000);
        load();
        assertFalse(isFeedFriendEnabled());
        assertEquals(250, getGlobalFeedCooldown());
        assertTrue(isDebugEnabled());

        // The delete returning true shows that save wrote this file under the working directory;
        // without it, load gives the defaults.
        assertTrue(new File("config", "letyourfriendeating.properties").delete());
        load();
        assertTrue(isFeedFriendEnabled());
        assertEquals(1000, getGlobalFeedCooldown());
        assertFalse(isDebugEnabled());
    }

    @Test
    void theServersSettingsHoldOnTheClientUntilLogoutAndOnlyComeFromTheServer() {
        save();
        // The payload sent to Bob changes this process's config at once.
        NetworkSetup.sendToPlayer(new NetworkSetup.ConfigSyncPayload(false, 300), bob);
        assertFalse(isFeedFriendEnabled());
        assertEquals(300, getGlobalFeedCooldown());

        // Unloading the server's overworld keeps 300; only an unload of a world with the remote
        // flag set brings back true and 1000.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(server.overworld));
        assertEquals(300, getGlobalFeedCooldown());
        World clientWorld = new World();
        clientWorld.field_72995_K = true;
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(clientWorld));
        assertTrue(isFeedFriendEnabled());
        assertEquals(1000, getGlobalFeedCooldown());

        // A payload handled in a PLAY_TO_SERVER context changes nothing.
        NetworkSetup.ConfigSyncPayload.handle(new NetworkSetup.ConfigSyncPayload(false, 300),
                () -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER));
        assertTrue(isFeedFriendEnabled());
    }

    @Test
    void f8OpensTheConfigScreenWhoseButtonsChangeAndSaveTheSettings() {
        Minecraft mc = Minecraft.func_71410_x();
        GuiScreen before = new GuiScreen();
        mc.func_147108_a(before);
        setGlobalFeedCooldown(100);
        // onTick adds a press to the binding registered under 297; the key input event lets the
        // mod take it and open the screen over before.
        KeyBinding.onTick(297);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        GuiScreen screen = mc.field_71462_r;
        assertTrue(screen instanceof LYFEConfigScreen);

        // These four clicks, matched by button id, take the cooldown from 100 to 0.
        for (int buttonId : new int[] {1, 4, 2, 2}) {
            click(screen, buttonId);
        }
        assertEquals(0, getGlobalFeedCooldown());
        // After button 3 and then 0 the earlier screen is back, and the load shows what was saved.
        click(screen, 3);
        click(screen, 0);
        assertSame(before, mc.field_71462_r);
        load();
        assertFalse(isFeedFriendEnabled());
        assertTrue(isDebugEnabled());
        assertEquals(100, getGlobalFeedCooldown());
    }

    private void click(GuiScreen screen, int buttonId) {
        // Clicks one pixel inside every button with this id, using mouse button 0; an id with no
        // button does nothing.
        for (GuiButton button : screen.field_146292_n) {
            if (button.field_146127_k == buttonId) {
                screen.mouseClicked(button.x + 1, button.y + 1, 0);
            }
        }
    }
}
