/*
 * Keeps two counters per player, keyed by UUID: how often they fed others and how often others fed
 * them. The counters are stored through world saved data as an NBT list of compounds. get fetches
 * or creates the instance for a world. The increment methods update the map and mark the data
 * dirty so it is written out, and a read replaces the whole map.
 */
package th.in.tamkungz.letyourfriendeating.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.INBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.WorldServer;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.WorldSavedData;

public class FeedStatsSavedData extends WorldSavedData {
    private static final String DATA_NAME = "letyourfriendeating_stats";
    /**
     * This map is the only state. An entry is created the first time either counter for that UUID
     * is incremented.
     */
    private final Map<UUID, PlayerStats> statsMap = new HashMap<>();

    public FeedStatsSavedData() {
        super(DATA_NAME);
    }

    public FeedStatsSavedData(String name) {
        super(name);
    }

    @Override
    public void func_76184_a(NBTTagCompound tag) { // read
        // Clearing first makes a read replace the current map rather than merge into it.
        statsMap.clear();
        // Type id 10 selects compound tags, which the cast below relies on.
        NBTTagList list = tag.func_150295_c("Stats", 10); // getList
        for (INBTBase t : list) {
            // Cast to NBTTagCompound
            NBTTagCompound entry = (NBTTagCompound) t;
            
            long most = entry.func_74763_f("UUIDMost"); // getLong
            long least = entry.func_74763_f("UUIDLeast"); // getLong
            
            // Entries whose UUID halves are both zero are dropped and never reach the map.
            if (most == 0 && least == 0) continue;

            UUID uuid = new UUID(most, least);
            PlayerStats stats = new PlayerStats();
            stats.fedCount = entry.func_74762_e("Fed"); // getInt
            stats.eatenCount = entry.func_74762_e("Eaten"); // getInt
            statsMap.put(uuid, stats);
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound tag) { // write
        NBTTagList list = new NBTTagList();
        statsMap.forEach((uuid, stats) -> {
            NBTTagCompound entry = new NBTTagCompound();
            // Each UUID is split into its two 64-bit halves, and read() rebuilds it with new
            // UUID(most, least).
            entry.func_74772_a("UUIDMost", uuid.getMostSignificantBits()); // putLong
            entry.func_74772_a("UUIDLeast", uuid.getLeastSignificantBits()); // putLong
            entry.func_74768_a("Fed", stats.fedCount); // putInt
            entry.func_74768_a("Eaten", stats.eatenCount); // putInt
            list.add(entry);
        });
        tag.func_74782_a("Stats", list); // put
        return tag;
    }

    public static FeedStatsSavedData get(WorldServer level) {
        DimensionType dimType = level.func_201675_m().func_186058_p();
        // The lookup uses the level's dimension type and DATA_NAME. If nothing is found, a new
        // instance is registered under the same key so later calls return it.
        FeedStatsSavedData data = level.func_212411_a(dimType, FeedStatsSavedData::new, DATA_NAME);
        if (data == null) {
            data = new FeedStatsSavedData(DATA_NAME);
            level.func_212409_a(dimType, DATA_NAME, data);
        }
        return data;
    }

    public void incrementFedCount(UUID feederId) {
        // The first call for an id creates zeroed stats and leaves fedCount at 1. markDirty is
        // needed, or the change would not be flagged for saving.
        statsMap.computeIfAbsent(feederId, k -> new PlayerStats()).fedCount++;
        func_76185_a(); // markDirty
    }

    public void incrementEatenCount(UUID targetId) {
        statsMap.computeIfAbsent(targetId, k -> new PlayerStats()).eatenCount++;
        func_76185_a(); // markDirty
    }

    public PlayerStats getStats(UUID playerId) {
        // The default is a new object that is not in the map, so changing it records nothing;
        // counts only change through the increment methods.
        return statsMap.getOrDefault(playerId, new PlayerStats());
    }

    public static class PlayerStats {
        public int fedCount = 0;
        public int eatenCount = 0;
    }
}
